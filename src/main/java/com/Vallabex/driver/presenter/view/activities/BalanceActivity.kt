package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.widget.ImageView
import app.base.BalanceActivityBase
import app.base.ViewClickHandler
import com.Vallabex.driver.R

/**
 * The older balance screen (J47): of its content only the back control (ViewClickHandler#0) is
 * known, so it shows its title and goes back.
 */
class BalanceActivity : BalanceActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balance)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(ViewClickHandler(this, 0))
    }
}
