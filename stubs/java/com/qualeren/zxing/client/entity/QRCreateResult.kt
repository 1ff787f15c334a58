// Replacement for the app's own library module com.qualeren.zxing.client (not in the checkout):
// a made QR code.
package com.qualeren.zxing.client.entity

import android.graphics.Bitmap

class QRCreateResult(val result: Bitmap?)
