/*
 * Declares an empty public class with no fields or methods.
 */
package com.oblenia.account.model;

public class TotalModel_$$ExternalSynthetic0 {}
