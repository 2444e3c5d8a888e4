/*
 * Posts the SVIP dialog event with the task name plus the suffix 2.
 */
package com.lb.ykzyonline.down

fun showSvipDialogSecond(task: DownloadTask){
    DownloadEvent.postShowSVIPDialog(task.id,task.name+"2")
}
