/*
 * Remote-control actions, each carrying a string tag read through value. Touchpad moves and clicks
 * have tags separate from the matching remote keys, so Up sends remote_up while TouchUp sends
 * touch_up. Most tags start with remote_, but the touch, volume and channel ones, backspace and
 * instant_replay do not.
 */
package ldyt.tvremote.free.universal.control.bean

enum class RemoteButton(private val method: String) {

  TouchDown("touch_down"),//触摸板的鼠标下移动
  Down("remote_down"),//遥控器的键盘
  TouchUp("touch_up"),//触屏的鼠标上移
  Up("remote_up"),
  TouchLeft("touch_left"),//触摸板的鼠标向左移动
  Left("remote_left"),//遥控的键盘
  TouchRight("touch_right"),//触摸板的鼠标向右移动
  Right("remote_right"),//遥控的键盘
  TouchOk("touch_ok"),//触摸板的鼠标左击
  /**
   * Named Select, but its tag is remote_ok, the keyboard counterpart of TouchOk's touch_ok.
   */
  Select("remote_ok"),//遥控的键盘OK

  Home("remote_home"),
  Back("remote_back"),//向后
  Menu("remote_menu"),

  VolumeUp("volume_up"),
  VolumeDown("volume_down"),
  Mute("volume_mute"),

  Backspace("backspace"),
  INSTANT_REPLAY("instant_replay"),
  INFO("remote_info"),//信息
  SPACE("remote_space"),//空格
  Power("remote_power"),//电源
  Play("remote_play"),//播放
  Pause("remote_pause"),//暂停
  REV("remote_rev"),//快退
  FWD("remote_fwd"),//快进
  CHANNEL_UP("channel_up"),//频道上
  CHANNEL_DOWN("channel_down"),//频道下

  Exit("remote_exit"),
  Key0("remote_0"),//数字0键
  Key1("remote_1"),
  Key2("remote_2"),
  Key3("remote_3"),
  Key4("remote_4"),
  Key5("remote_5"),
  Key6("remote_6"),
  Key7("remote_7"),
  Key8("remote_8"),
  Key9("remote_9"),

  Green("remote_green"),
  Red("remote_red"),
  Yellow("remote_yellow"),
  Blue("remote_blue"),

  ChList("remote_ch_list"),//频道
  LiveTV("remote_live_tv"),//电视直播
  Search("remote_search"),//搜索
  Input("remote_input"),//输入源
  Setting("remote_setting"),//设置
  Guide("remote_guide"),
  Keyboard("remote_keyboard"),
  Refresh("remote_refresh"),//刷新
  PreCh("remote_pre_ch");//上一频道

  /**
   * Read-only view of the private tag. Tags do not always follow the constant name: Mute gives
   * volume_mute and PreCh gives remote_pre_ch.
   */
  val value: String
    get() = method

}
