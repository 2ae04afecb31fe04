// Stand-in for Play services wallet's CommonWalletObject (not served by any registry): the fields of a
// wallet pass as the app's parcel reader builds it.
package com.google.android.gms.wallet.wobs

class CommonWalletObject(
    val id: String?,
    val issuerName: String?,
    val classId: String?,
    val objectId: String?,
    val state: String?,
    val barcodeLabel: String?,
    val barcodeAlternateText: String?,
    val hexBackgroundColor: String?,
    val hexFontColor: Int,
    val messages: List<*>?,
    val validTimeInterval: Any?,
    val locations: List<*>?,
    val infoModuleDataHexBackgroundColor: String?,
    val infoModuleDataHexFontColor: String?,
    val infoModuleDataLabelValueRows: List<*>?,
    val infoModuleDataShowLastUpdateTime: Boolean,
    val linkModuleDataUriList: List<*>?,
    val imageModuleDataMainImageList: List<*>?,
    val textModulesDataList: List<*>?,
)
