package standin.docserver.example;

import com.adobe.idp.businesscalendar.client.BusinessCalendarServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;

import java.util.Date;
import java.util.Properties;

/**
 * Example: a project client (the business calendar client) calling the stand-in document
 * server through ServiceClientFactory and the SOAP transport.
 * Arguments: [endpoint [user password]], by default http://127.0.0.1:8080 administrator password.
 */
public class CalendarClientExample {

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        p.setProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT, args.length > 0 ? args[0] : "http://127.0.0.1:8080");
        p.setProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL, "SOAP");
        p.setProperty(ServiceClientFactoryProperties.DSC_SERVER_TYPE, "JBoss");
        p.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME, args.length > 2 ? args[1] : "administrator");
        p.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD, args.length > 2 ? args[2] : "password");
        BusinessCalendarServiceClient client = new BusinessCalendarServiceClient(ServiceClientFactory.createInstance(p));
        System.out.println("1 day 2 hours from now: " + client.getNonBusinessCalendarDate(1, 2, 0, 0));
        System.out.println("3 business days from now: " + client.getDateByCalendar(3, "Default", null, new Date()));
    }
}
