/*
 * Carries one expression name, exposed read-only through getName().
 */
package com.zenrovo.mt.model;

public class MtExpression {
    private String name;

    public String getName() {
        return name;
    }
}
