// Replacement for the app's own library module com.qualeren.zxing.client (not in the checkout):
// the text of a scanned code.
package com.qualeren.zxing.client.entity

class QRScanResult(val result: String?)
