/*
 * Reacts, on the handler's thread, to DownloadService progress for the launcher package.
 * Percentages from 0 to 99 are ignored. A negative value, or an archive without a manifest,
 * dismisses the progress dialog and starts the fix task. At 100 the file is installed: with root
 * it is taken from the app's files directory and installed by the shell's pm; without root it is
 * taken from the SD card path and passed to PackageHelper. The path is rebuilt here rather than
 * carried in the result, so the download must have been started with the same path.
 */
package com.qihoo.mkiller.ui.index;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.qihoo.mkiller.daemon.DownloadService;

import java.io.File;

import unnamed.SuChecker;
import unnamed.ShellUtils;
import unnamed.AppUtils;
import unnamed.LogUtils;
import unnamed.PackageHelper;
import unnamed.SystemUtils;
import unnamed.RootDaemon;

class DownloadReceiver extends ResultReceiver {
	final MainResultFragment fragment;

	public DownloadReceiver(MainResultFragment fragment,
			Handler handler) {
		super(handler);
		this.fragment = fragment;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		super.onReceiveResult(resultCode, resultData);
		if (resultCode == DownloadService.RESULT_PROGRESS) {
			int progress;
			// A progress result without the key is only logged.
			if (!resultData.containsKey("progress")) {
				LogUtils.debug(MainResultFragment.TAG,
						"has no progress in the result.");
			} else {
				progress = resultData.getInt("progress");
				if (progress < 0) {
					LogUtils.debug(MainResultFragment.TAG, "download error.");
					if (MainResultFragment.getProgressDialog(fragment) != null) {
						// Any exception from dismiss is swallowed, so the fix task below still
						// runs.
						try {
							MainResultFragment.getProgressDialog(fragment).dismiss();
						} catch (Exception ignore) {
						}
					}
					MainResultFragment.runFixTask(fragment);
				} else if (progress == 100) {
					String path = SystemUtils.getSdcardPath();
					// Root from either check decides both where the file is read from and how it
					// is installed.
					boolean root = SuChecker.getInstance().isRooted() || RootDaemon.getInstance().hasRoot();
					if (root) {
						path = MainResultFragment.getHostActivity(fragment).getFilesDir().getAbsolutePath();
					}
					path += "/360launcher.apk";
					if (!AppUtils.isValidApk(path)) {
						LogUtils.debug(MainResultFragment.TAG, "invalid apk.");
						if (MainResultFragment.getProgressDialog(fragment) != null) {
							try {
								MainResultFragment.getProgressDialog(fragment).dismiss();
							} catch (Exception ignore) {
							}
						}
						MainResultFragment.runFixTask(fragment);
					} else {
						if (root) {
							// the package manager reads it from the app's own storage
							new File(path).setReadable(true, false);
							ShellUtils.exec("pm install " + path, "5");
							// The root check is recorded only when pm actually left the launcher
							// package installed.
							if (AppUtils.isInstalled(MainResultFragment.getHostActivity(fragment),
									"com.qihoo360.launcher")) {
								MainResultFragment.setRootChecked(true);
							}
						} else {
							PackageHelper.installApk(MainResultFragment.getHostActivity(fragment), path);
						}
						// Both install paths close the dialog here; unlike the failure paths, they
						// start no fix task.
						if (MainResultFragment.getProgressDialog(fragment) != null) {
							try {
								MainResultFragment.getProgressDialog(fragment).dismiss();
							} catch (Exception ignore) {
							}
						}
					}
				}
			}
		}
	}

}
