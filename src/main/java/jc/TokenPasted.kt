/*
 * Screen event carrying a token string that was pasted.
 */
package jc

data class TokenPasted(val token: String) : ScreenEvent
