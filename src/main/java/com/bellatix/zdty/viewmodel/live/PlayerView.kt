/*
 * Declares an empty class with no members, parameters or behavior.
 */
package com.bellatix.zdty.viewmodel.live

class PlayerView
