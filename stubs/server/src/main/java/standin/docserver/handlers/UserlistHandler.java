package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.userlist.IUserlist;
import com.adobe.livecycle.userlist.serializer.UserlistSerializer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the user list service: a user list is read from the file its path names, relative
 * to the directory of the system property standin.userlists (the working directory by default),
 * holding the list in the text form of the user list serializer. A path with no such file fails.
 */
public class UserlistHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        if (!"getUserlist".equals(operation)) {
            throw new UnsupportedOperationException("Userlist." + operation);
        }
        String path = (String) in.get("path");
        File file = path == null ? null : new File(new File(System.getProperty("standin.userlists", ".")), path);
        if (file == null || path.contains("..") || !file.isFile()) {
            throw new IllegalArgumentException("No user list at " + path);
        }
        IUserlist list = UserlistSerializer.deserialize(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, Object> out = new HashMap<String, Object>();
        out.put("userlist", list);
        return out;
    }
}
