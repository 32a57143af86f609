// Stand-in for the Mobile7 ad SDK's offer info: this stand-in carries none.
package cn.android.vip.feng.ui.info;

public class DevOnlyInfo {
}
