/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.elbeZa;

public class DataBindingInfo{

}
