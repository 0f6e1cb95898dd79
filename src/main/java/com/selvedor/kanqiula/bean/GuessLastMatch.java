/*
 * Declares a type with no fields or methods beyond the implicit constructor.
 */
package com.selvedor.kanqiula.bean;

public class GuessLastMatch {
}
