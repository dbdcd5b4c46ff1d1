/*
 * Observable home item holding an integer image and a description; each setter stores the value,
 * then notifies data binding through its BR id so bound views refresh.
 */
package com.torlemex.kgserver.bean

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.torlemex.kgserver.BR

class HomeItemBean : BaseObservable() {
    @get:Bindable
    var img: Int = 0
        @Bindable set(img) {
            field = img
            notifyPropertyChanged(BR.img)
        }
    @get:Bindable
    var desc: String? = null
        @Bindable set(desc) {
            field = desc
            notifyPropertyChanged(BR.desc)
        }
}
