package com.torlemex.kgserver

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.torlemex.kgserver.activity.LoginActivity
import java.util.Stack

/**
 * Stack of the open BaseBindingActivity screens, for exit and forced re-login.
 */
class AppManager private constructor() {

    companion object {
        val instance = AppManager()
    }

    private val activityStack = Stack<Activity>()

    val activitySize: Int
        get() = activityStack.size

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun currentActivity(): Activity = activityStack.lastElement()

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    private fun finishAllActivity() {
        for (activity in ArrayList(activityStack)) {
            activity.finish()
        }
        activityStack.clear()
    }

    fun AppExit(context: Context) {
        finishAllActivity()
    }

    /**
     * Closes every screen and opens the login screen, which logs in again from the saved account.
     */
    fun doReLogin() {
        finishAllActivity()
        App.instance.startActivity(Intent(App.instance, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
