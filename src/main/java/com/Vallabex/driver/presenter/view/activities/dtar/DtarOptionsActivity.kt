package com.Vallabex.driver.presenter.view.activities.dtar

import android.content.Intent
import android.os.Bundle
import com.Vallabex.driver.databinding.ActivityDtarOptionsBinding
import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity

/**
 * The DTAR menu: what the driver can do with the trainers' programme. Its one present option is
 * the attendance (DTARAttendanceActivity).
 */
class DtarOptionsActivity : Hilt_DtarOptionsActivity() {

    lateinit var binding: ActivityDtarOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDtarOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.btnAttendance.setOnClickListener {
            startActivity(Intent(this, DTARAttendanceActivity::class.java))
        }
    }
}
