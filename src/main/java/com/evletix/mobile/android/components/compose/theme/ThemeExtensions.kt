package com.evletix.mobile.android.components.compose.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content

import com.evletix.mobile.android.components.compose.SbgMaterialTheme

/**
 * [ComponentActivity.setContent] extension which wraps [content] defined as
 * @Composable with a `SbgMaterialTheme` mapping the colors
 */
fun ComponentActivity.setThemedContent(content:@Composable () -> Unit) =
    setContent {
        SbgMaterialTheme(content)
    }

/**
 * [ComposeView.setContent] extension which wraps [content] defined as
 * @Composable with a `SbgMaterialTheme` mapping the colors
 */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) =
    setContent {
        SbgMaterialTheme(content)
    }
/**
 * Fragment `content` extension which wraps [content] defined as
 * @Composable with a `SbgMaterialTheme` mapping the colors
 */
fun Fragment.themedContent(content: @Composable () -> Unit) =
    content {
        // The outer `content` is the fragment extension that builds the view; the inner `content`
        // resolves to this function's parameter, which shadows it, so the caller's lambda is what
        // gets themed.
        SbgMaterialTheme(content)
    }
