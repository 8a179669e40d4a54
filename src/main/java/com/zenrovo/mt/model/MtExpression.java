package com.zenrovo.mt.model;

/**
 * One entry of expressions.json, filled by Gson (see MtExpressionManager). The name is what the SDK applies.
 */
public class MtExpression {
    private String name;

    public String getName() {
        return name;
    }
}
