/*
 * Holds a list of MtExpression set from outside and finds one by name with a linear scan.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtExpressionManager {
    private List<MtExpression> expressions;

    public List<MtExpression> getExpressions() {
        return expressions;
    }

    public void setExpressions(List<MtExpression> expressions) {
        this.expressions = expressions;
    }

    /**
     * Returns the first expression whose getName equals name, or null; a missing list or a null
     * name throws NullPointerException.
     */
    MtExpression findExpression(String name) {
        for(MtExpression expression : expressions) {
            if(name.equals(expression.getName())) {
                return expression;
            }
        }
        return null;
    }
}
