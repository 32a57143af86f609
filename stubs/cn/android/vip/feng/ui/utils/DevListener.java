// Stand-in for the Mobile7 ad SDK's listener.
package cn.android.vip.feng.ui.utils;

import cn.android.vip.feng.ui.info.DevOnlyInfo;

import java.util.List;

public interface DevListener {
	void onDevFailed(String reason);

	void onDevSucceed(int result);

	void onDumutipleInfo(List infos);

	void onSingleInfo(DevOnlyInfo info);
}
