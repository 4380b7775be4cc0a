package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.docserver.StandInServer;

/**
 * The application Ant tasks run by Ant from a build file against the stand-in server.
 */
class ApplicationAntTasksTest {

    private static final String BUILD =
        "<project name='lca' default='roundtrip'>\n"
        + "  <taskdef name='deploy' classname='com.adobe.livecycle.applicationmanager.ant.tasks.DeployApplicationTask'/>\n"
        + "  <taskdef name='undeploy' classname='com.adobe.livecycle.applicationmanager.ant.tasks.UndeployApplicationTask'/>\n"
        + "  <taskdef name='export' classname='com.adobe.livecycle.applicationmanager.ant.tasks.ExportLCATask'/>\n"
        + "  <taskdef name='delete' classname='com.adobe.livecycle.applicationmanager.ant.tasks.DeleteApplicationTask'/>\n"
        + "  <taskdef name='import' classname='com.adobe.livecycle.applicationmanager.ant.tasks.ImportLCATask'/>\n"
        + "  <target name='roundtrip'>\n"
        + "    <deploy appName='Permits' appVersion='1.0' propertiesFile='${server}'/>\n"
        + "    <undeploy appName='Permits' appVersion='1.0' propertiesFile='${server}'/>\n"
        + "    <export appName='Permits' file='${dir}/lca/permits.lca' description='permits' propertiesFile='${server}'/>\n"
        + "    <delete appName='Permits' appVersion='1.0' propertiesFile='${server}'/>\n"
        + "    <import dir='${dir}/lca' propertiesFile='${server}'/>\n"
        + "    <deploy appName='Permits' propertiesFile='${server}'/>\n"
        + "  </target>\n"
        + "  <target name='missing'>\n"
        + "    <deploy appName='NoSuchApplication' appVersion='1.0' failOnError='${failOnError}' propertiesFile='${server}'/>\n"
        + "  </target>\n"
        + "</project>\n";

    @TempDir
    Path dir;

    private Project project() throws Exception {
        Path build = dir.resolve("build.xml");
        Files.write(build, BUILD.getBytes("UTF-8"));
        Properties server = new Properties();
        server.setProperty("serverUrl", StandInServer.get().getUrl());
        server.setProperty("username", StandInServer.USER);
        server.setProperty("password", StandInServer.PASSWORD);
        File serverFile = dir.resolve("server.properties").toFile();
        try (FileOutputStream out = new FileOutputStream(serverFile)) {
            server.store(out, null);
        }
        Project project = new Project();
        project.init();
        project.setUserProperty("server", serverFile.getPath());
        project.setUserProperty("dir", dir.toString());
        ProjectHelper.configureProject(project, build.toFile());
        return project;
    }

    @Test
    void buildFileDeploysExportsDeletesAndImportsAnApplication() throws Exception {
        ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());
        client.createApplication("Permits");
        client.addAsset("Permits", "1.0", "permit.xdp", ApplicationManagerClientTest.asset("permit.xdp", "p"), null);
        Files.createDirectories(dir.resolve("lca"));

        project().executeTarget("roundtrip");

        assertTrue(Files.size(dir.resolve("lca/permits.lca")) > 0);
        assertEquals(Arrays.asList("1.0"), client.getVersions("Permits", false));
        // deployed again after the import: it cannot be deleted
        assertEquals(76, assertThrows(ApplicationManagerClientException.class,
            () -> client.deleteApplication("Permits", "1.0")).getErrorCode());
    }

    @Test
    void failOnErrorDecidesWhetherAFailedTaskFailsTheBuild() throws Exception {
        Project project = project();
        project.setUserProperty("failOnError", "false");
        project.executeTarget("missing");

        Project failing = project();
        failing.setUserProperty("failOnError", "true");
        BuildException e = assertThrows(BuildException.class, () -> failing.executeTarget("missing"));
        assertTrue(e.getMessage().contains("Failed to deploy application [NoSuchApplication/1.0]"), e.getMessage());
    }
}
