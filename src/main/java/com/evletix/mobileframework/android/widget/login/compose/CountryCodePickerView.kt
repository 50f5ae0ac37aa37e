/*
 * Compose drop-down for choosing a country code. The selected value is owned by the caller and
 * shown as clickable text; only the open or closed state of the menu lives here. Tapping the text
 * toggles a menu that lists every code with its name. Choosing an entry closes the menu and passes
 * the chosen code to onItemClick; the caller is expected to feed it back as selectedItem.
 */
package com.evletix.mobileframework.android.widget.login.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobileframework.android.widget.usecase.CountryCodeUseCase
import com.evletix.model.framework.metadata.CountryCode

@Composable
public fun CountryCodePicker(selectedItem: String,
                             onItemClick: (String) -> Unit,
                             modifier:Modifier = Modifier,
                             width: Dp = 288.dp) {
    val context = LocalContext.current
    // remember has no keys, so the code list is loaded once and kept across recompositions.
    val codes: Array<CountryCode> = remember { CountryCodeUseCase.countryCodes(context) }
    var expanded by remember { mutableStateOf(false) }

    Column (modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)  {
        Text(
            text = selectedItem,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable { expanded = !expanded },
            color = AppColours.colourLowerC
        )

        DropdownMenu(

            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(width)

        ) {

            codes.forEach { code ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onItemClick(code.code)
                }) {
                    // weight(1f) gives the name all the leftover width in the row, pushing the
                    // code to the right edge.
                    Text(text = code.name, modifier = Modifier.weight(1f))
                    Text(text = code.code)
                }
            }
        }
    }


}
