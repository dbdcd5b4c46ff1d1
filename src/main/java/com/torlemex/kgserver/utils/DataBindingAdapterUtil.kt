/*
 * Registers binding adapters so layouts can load images through Glide. The two url adapters put
 * ConstDataUtil.IMG_PRO before the given path.
 */
package com.torlemex.kgserver.utils

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.torlemex.kgserver.R

@BindingAdapter("load_image_header")
fun loadImageHeader(imageView: ImageView, url: String?) {
    // A null url is appended as the text null. The avatar image shows while loading and also if
    // the load fails.
    Glide.with(imageView.context)
            .load(ConstDataUtil.IMG_PRO + url)
            .apply(RequestOptions().error(R.mipmap.ic_user_avatar)
                    .placeholder(R.mipmap.ic_user_avatar)
                    .optionalCircleCrop())
            .into(imageView)
}

@BindingAdapter("load_image")
fun loadImage(imageView: ImageView, url: String?) {
    // Unlike loadImageHeader, this sets no placeholder, error image or crop.
    Glide.with(imageView.context)
            .load(ConstDataUtil.IMG_PRO + url)
            .into(imageView)
}

@BindingAdapter("load_asset")
fun loadAsset(imageView: ImageView, id: Int): ViewTarget<ImageView, Drawable> {
    return Glide.with(imageView.context)
            .load(id)
            .into(imageView)
}
