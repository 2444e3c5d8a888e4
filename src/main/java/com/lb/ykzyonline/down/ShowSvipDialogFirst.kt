/*
 * Posts the SVIP dialog event with the task name plus the suffix 1.
 */
package com.lb.ykzyonline.down

fun showSvipDialogFirst(task: DownloadTask){
    DownloadEvent.postShowSVIPDialog(task.id,task.name+"1")
}
