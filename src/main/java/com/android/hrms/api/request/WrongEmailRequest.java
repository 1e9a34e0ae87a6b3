/*
 * Empty class with no fields or methods; an instance carries no data.
 */
package com.android.hrms.api.request;

public class WrongEmailRequest {

}
