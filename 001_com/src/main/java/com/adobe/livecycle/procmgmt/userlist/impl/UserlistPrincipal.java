package com.adobe.livecycle.procmgmt.userlist.impl;

import com.adobe.livecycle.SinceLC;

/**
 * The <code>UserlistPrincipal</code> class, available under the process management package.
 * 
 */
@SinceLC("9.0.0")
public class UserlistPrincipal extends com.adobe.livecycle.userlist.impl.UserlistPrincipal
{   

}
