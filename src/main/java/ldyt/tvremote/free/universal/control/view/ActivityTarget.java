package ldyt.tvremote.free.universal.control.view;

/**
 * Получатель событий выбора вкладки из {@link RemoteTabView}.
 */
public interface ActivityTarget {}
