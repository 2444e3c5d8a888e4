package picker

import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** The result of a PictureSelector pick: the chosen items, or a cancel. */
interface PictureResultListener<T> : OnResultCallbackListener<T>
