/*
 * Declares no fields, so Gson reads any merchantAddress object into an empty instance.
 */
package com.selvetor.android.fawryplugin.models;

public class MerchantAddress {
}
