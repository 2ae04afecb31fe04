package V6

import com.hbb20.CCPCountry

/** The country picker library's country ([CCPCountry]): `d` its name code, `e` its phone code. */
typealias a_2 = CCPCountry

val CCPCountry.d: String? get() = nameCode

val CCPCountry.e: String? get() = phoneCode

/** The country's flag drawable ([CCPCountry.getFlagID]). */
fun CCPCountry.a(): Int = flagID
