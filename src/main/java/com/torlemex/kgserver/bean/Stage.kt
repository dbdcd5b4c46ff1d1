/*
 * Holds one installment option; setting checked fires notifyPropertyChanged(BR.checked) so bound
 * views refresh, while changes to num and rate notify nothing.
 */
package com.torlemex.kgserver.bean

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.torlemex.kgserver.BR

class Stage : BaseObservable() {
    var num: String? = null
    var rate: String? = null
    var checked: Boolean = false
        @Bindable get() = field
        set(checked) {
            field = checked
            notifyPropertyChanged(BR.checked)
        }

}
