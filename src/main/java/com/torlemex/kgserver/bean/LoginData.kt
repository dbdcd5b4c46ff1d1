/*
 * Login result holding a pay url code, a list of show types and the user's token, staff id, type,
 * head image and mobile. Only the last five are bindable: each of their setters stores the value
 * and then calls notifyPropertyChanged with the matching BR id, so data-bound views re-read it.
 * pay_url_code and show_type change without any notice to bindings.
 */
package com.torlemex.kgserver.bean

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.torlemex.kgserver.BR

import java.util.ArrayList

class LoginData : BaseObservable() {
    var pay_url_code: String? = null
    var show_type: ArrayList<String>? = null
    @get:Bindable
    var token: String? = null
        @Bindable set(token) {
            field = token
            notifyPropertyChanged(BR.token)
        }
    @get:Bindable
    //营业员ID
    var staff_id: String? = null
        @Bindable set(staff_id) {
            field = staff_id
            notifyPropertyChanged(BR.staff_id)
        }
    @get:Bindable
    //身份标志
    var type: String? = null
        @Bindable set(type) {
            field = type
            notifyPropertyChanged(BR.type)
        }
    @get:Bindable
    //头像地址
    var head_img: String? = null
        @Bindable set(head_img) {
            field = head_img
            notifyPropertyChanged(BR.head_img)
        }
    @get:Bindable
    //手机号
    var mobile: String? = null
        @Bindable set(mobile) {
            field = mobile
            notifyPropertyChanged(BR.mobile)
        }
}
