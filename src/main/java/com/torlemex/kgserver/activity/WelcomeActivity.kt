/*
 * Splash screen that shows a full-screen layout for 2 seconds, then opens LoginActivity and
 * finishes itself. jumpToMainOrLogin always takes the login path.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.view.WindowManager

import com.torlemex.kgserver.R

class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this must
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_welcome)
        jumpToMainOrLogin()
    }

    private fun jumpToMainOrLogin(){
        goLogin()
    }

    private fun doAutoLogin(){
    }

    private fun goLogin(){
        // The Handler is created on the main thread, so goLoginAct runs on the UI thread after
        // 2000 ms.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                goLoginAct()
            }
        },2000)
    }


    private fun goLoginAct(){
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing Back from login does not
        // return here.
        finish()
    }

}
