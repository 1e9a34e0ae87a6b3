/*
 * A mixed-list entry that reports its kind, row 1 or header 2, and wraps its payload.
 */
package com.android.hrms.model;

public interface IModelHolidays<T> {
   int TYPE_ITEM = 1;
   int TYPE_HEADER = 2;

   int getType();

   T getObject();
}
