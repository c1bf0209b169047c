package com.dalsarex.welfare;

/**
 * Empty public class that declares no fields, methods or constructors.
 */
public class DataBindingTriggerClass {
}
