/*
 * Builds PictureSelector gallery pickers that share one Glide-backed image engine. A private
 * helper opens the gallery for a media type, attaches the engine and caps the selection count, and
 * each public getter only chooses the type and the cap. The picture, video and audio pickers allow
 * nine items. The avatar picker allows one and is wrapped so callers can do nothing but attach a
 * result listener.
 */
package com.lb.ykzyonline.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import picker.PictureResultListener

/** The PictureSelector pickers of the app: pictures, videos and audio to upload, one picture as avatar. */
object PictureSelectorManger {
    /** Loads PictureSelector's thumbnails and previews through Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        /**
         * override makes Glide decode at the size the selector asks for, not at the picture's full
         * size.
         */
        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        /**
         * Grid cells are center-cropped, so each thumbnail fills its cell whatever the picture's
         * shape.
         */
        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * Each call creates a new model, so settings never carry over from one picker to the next.
     */
    private fun model(context: Context, mimeType: Int, max: Int): PictureSelectionModel =
        PictureSelector.create(context).openGallery(mimeType).setImageEngine(GlideEngine).setMaxSelectNum(max)

    fun getPictureSelectionModel(context: Context) = model(context, SelectMimeType.ofImage(), 9)

    fun getVideoSelectionModel(context: Context) = model(context, SelectMimeType.ofVideo(), 9)

    fun getAudioSelectionModel(context: Context) = model(context, SelectMimeType.ofAudio(), 9)

    fun getPictureSelectAvatarModel(context: Context) = AvatarModel(model(context, SelectMimeType.ofImage(), 1))

    /** A single picture for the avatar. */
    class AvatarModel(private val model: PictureSelectionModel) {
        // forResult both opens the gallery and registers the listener, so it is the last call made
        // on the wrapped model.
        fun setResultListener(listener: PictureResultListener<LocalMedia>) = model.forResult(listener)
    }
}
