/*
 * Holds a user profile for data binding: Gson fills the private fields from the JSON keys named in
 * SerializedName. Each setter stores its value and then calls notifyPropertyChanged with the
 * matching BR id, so views bound to the @Bindable getter redraw. Gson sets fields by reflection
 * and skips the setters, so values it fills announce no change. Three derived read-only properties
 * turn the type and status codes into display text and a visibility flag, and userTypeN also
 * writes userTypeName as a side effect.
 */
package com.torlemex.kgserver.bean

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.torlemex.kgserver.BR

class UserInfo : BaseObservable() {
    /**
     * The JSON key staff_id lands in id, whereas the key id lands in userId further down, so the
     * two ids hold distinct values.
     */
    @SerializedName("staff_id")
    private var id: String? = null
    @SerializedName("head_img")
    private var profile: String? = null
    @SerializedName("name")
    private var userName: String? = null
    @SerializedName("mobile")
    private var phone: String? = null
    @SerializedName("type")
    private var userType: String? = null

    /**
     * Has a real backing field, and its setter notifies BR.userTypeName; userTypeN relies on that
     * notification when it overwrites this value.
     */
    var userTypeName: String? = null
        @Bindable get() = field
        set(userTypeName) {
            field = userTypeName
            notifyPropertyChanged(BR.userTypeName)
        }
    @SerializedName("id")
    private var userId: String? = null
    // 个人介绍
    private var description: String? = null
    private var birthday: String? = null
    //状态：0 待审核，1 已通过，2已拒绝，3已停用
    private var status: String? = null
    private var createDate: String? = null
    private var updateDate: String? = null
    // qq
    private var qq: String? = null
    // 微信
    private var wx: String? = null
    //会员编码（门店编码，用于收款链接）
    private var pay_url_code: String? = null

    private var merchant_name: String? = null

    // 收入
    @Bindable
    var incomeMoney: Double = 0.toDouble()
        set(incomeMoney) {
            // Kept as a Double starting at 0.0, and the setter raises BR.incomeMoney so bound
            // income text updates.
            field = incomeMoney
            notifyPropertyChanged(BR.incomeMoney)
        }
    @SerializedName("store_name")
    private var storeName: String? = null
    private var storeId: String? = null

    @Bindable
    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
        notifyPropertyChanged(BR.id)
    }

    @Bindable
    fun getProfile(): String? {
        return profile
    }

    fun setProfile(profile: String?) {
        this.profile = profile
        notifyPropertyChanged(BR.profile)
    }

    @Bindable
    fun getUserName(): String? {
        return userName
    }

    fun setUserName(userName: String?) {
        this.userName = userName
        notifyPropertyChanged(BR.userName)
    }

    @Bindable
    fun getPhone(): String? {
        return phone
    }

    fun setPhone(phone: String?) {
        this.phone = phone
        notifyPropertyChanged(BR.phone)
    }

    @Bindable
    fun getUserType(): String? {
        return userType
    }

    fun setUserType(userType: String?) {
        this.userType = userType
        notifyPropertyChanged(BR.userType)
    }

    @Bindable
    fun getUserId(): String? {
        return userId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
        notifyPropertyChanged(BR.userId)
    }

    @Bindable
    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
        notifyPropertyChanged(BR.description)
    }

    @Bindable
    fun getBirthday(): String? {
        return birthday
    }

    fun setBirthday(birthday: String?) {
        this.birthday = birthday
        notifyPropertyChanged(BR.birthday)
    }

    @Bindable
    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
        notifyPropertyChanged(BR.status)
    }

    @Bindable
    fun getCreateDate(): String? {
        return createDate
    }

    fun setCreateDate(createDate: String?) {
        this.createDate = createDate
        notifyPropertyChanged(BR.createDate)
    }

    @Bindable
    fun getUpdateDate(): String? {
        return updateDate
    }

    fun setUpdateDate(updateDate: String?) {
        this.updateDate = updateDate
        notifyPropertyChanged(BR.updateDate)
    }

    @Bindable
    fun getQq(): String? {
        return qq
    }

    fun setQq(qq: String?) {
        this.qq = qq
        notifyPropertyChanged(BR.qq)
    }

    @Bindable
    fun getWx(): String? {
        return wx
    }

    fun setWx(wx: String?) {
        this.wx = wx
        notifyPropertyChanged(BR.wx)
    }

    @Bindable
    fun getPay_url_code(): String? {
        return pay_url_code
    }

    fun setPay_url_code(pay_url_code: String?) {
        this.pay_url_code = pay_url_code
        notifyPropertyChanged(BR.pay_url_code)
    }

    @Bindable
    fun getMerchant_name(): String? {
        return merchant_name
    }

    fun setMerchant_name(merchant_name: String?) {
        this.merchant_name = merchant_name
        notifyPropertyChanged(BR.merchant_name)
    }

    @Bindable
    fun getStoreName(): String? {
        return storeName
    }

    /**
     * storeId has no SerializedName, so Gson reads it only from a JSON key spelled storeId.
     */
    @Bindable
    fun getStoreId(): String? {
        return storeId
    }

    fun setStoreName(storeName: String?) {
        this.storeName = storeName
        notifyPropertyChanged(BR.storeName)
    }

    fun setStoreId(storeId: String?) {
        this.storeId = storeId
        notifyPropertyChanged(BR.storeId)
    }

    /**
     * Each read recomputes the label from userType and writes it to userTypeName, which fires a
     * change notification every time; type 1 gives the store-manager label, and any other value or
     * null gives the clerk label.
     */
    val userTypeN: String?
        get() {
            userTypeName = if ("1" == userType) {
                "店长"
            } else {
                "店员"
            }
            return userTypeName
        }

    /**
     * Maps the four status codes listed on the status field to their labels, and any other value,
     * null included, gives an empty string.
     */
    val userStatusString:String
    get() {
        when(status){
            "0"->{
                return "待审核"
            }
            "1"->{
                return "已通过"
            }
            "2"->{
                return "已拒绝"
            }
            "3"->{
                return "已停用"
            }
        }
        return ""
    }

    /**
     * True only for status 2 or 3, the refused and disabled states; for example, status 1 gives
     * false.
     */
    val userStatusShow:Boolean
    get() {
        when(status){
            "2"-> return true
            "3"-> return true
        }
        return false
    }


}
