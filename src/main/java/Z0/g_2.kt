package Z0

import androidx.compose.ui.semantics.Role

/**
 * Obfuscated name of [Role]; `g_2(value)` is the role with that int value (0 Button, 1 Checkbox,
 * 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList); the parameter is nullable only to differ
 * from the library-internal constructor.
 */
typealias g_2 = Role

fun g_2(value: Int?): Role = listOf(
    Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList
)[value!!]
