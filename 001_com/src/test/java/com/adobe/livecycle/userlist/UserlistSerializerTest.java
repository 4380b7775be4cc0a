package com.adobe.livecycle.userlist;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.workflow.dsc.type.ServiceCall;
import com.adobe.idp.workflow.dsc.type.ServiceCallParameterMapping;
import com.adobe.livecycle.procmgmt.userlist.impl.Userlist;
import com.adobe.livecycle.procmgmt.userlist.impl.UserlistPrincipal;
import com.adobe.livecycle.userlist.serializer.UserlistSerializer;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Job 5: a user list defined by a service call is written to text and read back.
 */
class UserlistSerializerTest
{
    @Test
    void serviceDefinedUserlistRoundTripsThroughText()
    {
        ServiceCallParameterMapping _group = new ServiceCallParameterMapping("group", "java.lang.String",
                "literal", "approvers", null);
        Userlist _list = new Userlist();
        _list.setServiceCall(new ServiceCall("ApproverLookup", "findApprovers",
                new ServiceCallParameterMapping[] { _group }, null));
        _list.setServiceVersion("1.0");

        String _text = UserlistSerializer.serialize(_list);
        IUserlist _read = UserlistSerializer.deserialize(_text);

        assertTrue(_read instanceof Userlist);
        assertNotSame(_list, _read);
        assertEquals(IUserlist.SERVICE_DEFINED, _read.getType());
        assertEquals("1.0", _read.getServiceVersion());
        ServiceCall _call = (ServiceCall) _read.getServiceCall();
        assertEquals("ApproverLookup", _call.getServiceId());
        assertEquals("findApprovers", _call.getOperationName());
        assertEquals(_group, _call.getInputParameterMappings().get("group"));
    }

    @Test
    void manuallyDefinedUserlistKeepsItsPrincipalsThroughText()
    {
        UserlistPrincipal _user = new UserlistPrincipal();
        _user.setType(UserlistPrincipal.USER);
        _user.setCommonName("Ann Smith");
        _user.setDomain("DefaultDom");
        UserlistPrincipal _nested = new UserlistPrincipal();
        _nested.setType(UserlistPrincipal.USERLIST);
        _nested.setUserlistPath("/lists/approvers");
        _nested.setUserlistInputParameters(new ArrayList<ServiceCallParameterMapping>());
        _nested.setUserlistOutputParameter(new ServiceCallParameterMapping("out", "list", "variable", null,
                "/process_data/approvers"));
        Userlist _list = new Userlist();
        _list.addPrincipal(_user);
        _list.addPrincipal(_nested);

        IUserlist _read = UserlistSerializer.deserialize(UserlistSerializer.serialize(_list));

        assertEquals(IUserlist.MANUALLY_DEFINED, _read.getType());
        assertEquals(_list.getPrincipals(), _read.getPrincipals());
        // a user compares by its names; another domain makes another user
        UserlistPrincipal _other = new UserlistPrincipal();
        _other.setType(UserlistPrincipal.USER);
        _other.setCommonName("Ann Smith");
        _other.setDomain("OtherDom");
        assertNotEquals(_user, _other);
    }

    @Test
    void aTextWithAMethodTheEncoderDoesNotWriteIsRefused()
    {
        String _text = "<java><object class=\"com.adobe.livecycle.procmgmt.userlist.impl.Userlist\">"
                + "<void method=\"setServiceVersion\"><string>2.0</string></void></object></java>";

        assertThrows(DSCRuntimeException.class, () -> UserlistSerializer.deserialize(_text));
    }

    @Test
    void principalsCompareByTypeAndHashAlikeWhenEqual()
    {
        UserlistPrincipal _user = new UserlistPrincipal();
        _user.setType(UserlistPrincipal.USER);
        _user.setCommonName("Ann Smith");
        UserlistPrincipal _group = new UserlistPrincipal();
        _group.setType(UserlistPrincipal.GROUP);
        _group.setCommonName("Ann Smith");
        UserlistPrincipal _same = new UserlistPrincipal();
        _same.setType(UserlistPrincipal.USER);
        _same.setCommonName("Ann Smith");

        assertNotEquals(_user, _group);
        assertNotEquals(_group, _user);
        assertTrue(new HashSet<UserlistPrincipal>(List.of(_user)).contains(_same));
    }

    @Test
    void aPrincipalMadeFromAnotherIsThatPrincipal()
    {
        UserlistPrincipal _group = new UserlistPrincipal();
        _group.setType(UserlistPrincipal.GROUP);
        _group.setCommonName("Approvers");
        _group.setDomain("DefaultDom");
        _group.setGroupAssign(true);

        com.adobe.livecycle.userlist.impl.UserlistPrincipal _copy = new com.adobe.livecycle.userlist.impl.UserlistPrincipal(_group);

        assertTrue(_copy.isGroup());
        assertEquals("Approvers", _copy.getCommonName());
        assertTrue(_copy.isGroupAssign());
        assertEquals(_group, _copy);
    }

    @Test
    void settingAServiceCallReplacesThePrincipalsAndIgnoresOtherValues()
    {
        Userlist _list = new Userlist();
        _list.setPrincipals(new ArrayList<IUserlistPrincipal>());
        assertEquals(IUserlist.MANUALLY_DEFINED, _list.getType());

        _list.setServiceCall("not a service call");
        assertEquals(IUserlist.MANUALLY_DEFINED, _list.getType());
        assertNull(_list.getServiceCall());

        _list.setServiceCall(new ServiceCall());
        assertEquals(IUserlist.SERVICE_DEFINED, _list.getType());
        assertTrue(_list.getPrincipals().isEmpty());
    }
}
