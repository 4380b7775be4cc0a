package com.adobe.idp.dsc;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The invocation contexts of the current thread, innermost on top.
 */
public class InvocationContextStack
{
    private static final ThreadLocal<InvocationContextStack> s_stacks = new ThreadLocal<InvocationContextStack>() {
        protected InvocationContextStack initialValue() {
            return new InvocationContextStack();
        }
    };

    private final Deque<InvocationContext> m_stack = new ArrayDeque<InvocationContext>();

    public static InvocationContextStack getInstance()
    {
        return s_stacks.get();
    }

    public void push(InvocationContext aContext)
    {
        m_stack.push(aContext);
    }

    public InvocationContext pop()
    {
        return m_stack.poll();
    }

    /**
     * The innermost context, or null when the stack is empty.
     */
    public InvocationContext peek()
    {
        return m_stack.peek();
    }
}
