// Stand-in for the GDT ad SDK (com.qq.e): the answer handle passed with a download-confirm request.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
}
