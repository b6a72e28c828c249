/*
 * A loading dialog that cannot be cancelled, with its theme and layout taken from BeeAdmobConfig
 * or library defaults when those are null. show and dismiss only act when the state would change,
 * and they swallow window exceptions, so repeated calls are harmless. showAndDismiss shows the
 * dialog and then runs a callback on the main looper after config.loadingTime delays.
 */
package com.briratra.beeadmob.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Window
import com.briratra.beeadmob.R
import com.briratra.beeadmob.logging
import com.briratra.beeadmob.model.BeeAdmobConfig

class DialogLoading(context: Context, private val config: BeeAdmobConfig) :
    Dialog(
        context,
        config.customLoadingTheme ?: R.style.WideDialog
    ) {

    init {
        logging(config.customLoadingView.toString())
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clears the window background so only the layout's own drawing is visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(config.customLoadingView ?: R.layout.dialog_progress)
        setCancelable(false)
    }

    override fun show() {
        if (!isShowing) {
            try {
                super.show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        if (isShowing) {
            try {
                super.dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * When the owner is present and not finishing, the dialog closes after loadingTime and the
     * callback runs one loadingTime later. With a loadingTime of 1000 ms, the dialog closes at 1 s
     * and the callback runs at 2 s. In the other cases, the callback runs after one delay.
     */
    fun showAndDismiss(callback: () -> Unit) {
        show()
        if (ownerActivity != null) {
            ownerActivity!!.let {
                if (it.isFinishing) {
                    handler(callback)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        this@DialogLoading.dismiss()
                        handler(callback)
                    }, config.loadingTime)
                }
            }
        } else {
            handler(callback)
        }
    }

    private fun handler(callback: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            callback()
        }, config.loadingTime)
    }

}
