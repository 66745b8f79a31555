/*
 * Declares an empty public class with no fields or methods.
 */
package com.oblenia.account.dialogs;

public class AddEditTransArgs_$$ExternalSynthetic0 {}
