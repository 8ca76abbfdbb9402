/*
 * Back-press hook for fragments; BaseFragment returns false by default.
 */
package com.example.promocome.base

interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
