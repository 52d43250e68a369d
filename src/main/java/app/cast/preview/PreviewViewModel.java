/*
 * Holds the preview screen's observable state: file list, cast type, loading and back flags.
 * Several field pairs point to the same LiveData object.
 */
package app.cast.preview;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ldyt.tvremote.free.universal.control.bean.CastType;

public final class PreviewViewModel extends ViewModel {

    public final MutableLiveData backSource;
    public final MutableLiveData fileSource;
    public final MutableLiveData back;
    public final MutableLiveData loading;
    public final MutableLiveData loadingSource;
    public final MutableLiveData files;
    public final MutableLiveData type;
    public final MutableLiveData typeSource;
    public final MutableLiveData typeState;
    public CastType castType;

    public PreviewViewModel() {
        MutableLiveData typeSourceData = new MutableLiveData();
        this.typeSource = typeSourceData;
        MutableLiveData typeStateData = new MutableLiveData();
        this.typeState = typeStateData;
        // type and typeState share one object, as do files, loading and back with their sources,
        // so a value set through either name reaches observers of both; typeSource is separate.
        this.type = typeStateData;
        MutableLiveData fileData = new MutableLiveData();
        this.fileSource = fileData;
        this.files = fileData;
        this.castType = CastType.none;
        Boolean bool = Boolean.FALSE;
        // Loading and back start as false, while type and files have no value until first set.
        MutableLiveData loadingData = new MutableLiveData(bool);
        this.loadingSource = loadingData;
        this.loading = loadingData;
        MutableLiveData backData = new MutableLiveData(bool);
        this.backSource = backData;
        this.back = backData;
    }
}
