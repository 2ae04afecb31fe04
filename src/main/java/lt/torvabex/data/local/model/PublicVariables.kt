package lt.torvabex.data.local.model

/** The country's public variables (PublicVariablesDto.toData). */
typealias PublicVariables = List<PublicVariable>
