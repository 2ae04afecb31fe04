package app.assets

/** The switch map over the asset type for a row's colour (WASH and CHARGE take the type's colour): [Ld.c_2]. */
typealias AssetColorMappings = Ld.c_2
