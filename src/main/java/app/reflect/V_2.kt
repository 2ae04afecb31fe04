package app.reflect

/** kotlin-reflect's KParameter; its name is the key parameters are sorted by. */
typealias V_2 = kotlin.reflect.KParameter
