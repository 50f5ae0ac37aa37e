/*
 * Hosts the deceased estates screen by inflating its layout, setting the title and installing the
 * toolbar as the action bar with an up arrow that goes back.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import android.view.MenuItem
import com.evletix.wealth.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StlActivity : StlBaseActivity() {

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_stl)
        setTitle(getString(R.string.stl_deceased_estates))
        setSupportActionBar(findViewById(R.id.sbg_tool_bar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    @Override
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow acts as back, and the item is still passed to the superclass, whose
            // return value is passed on.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
