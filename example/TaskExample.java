import com.ca.rp.plugins.dto.model.ExternalTaskInputs;
import com.ca.rp.plugins.dto.model.ExternalTaskResult;
import com.ca.rp.plugins.dto.model.TestCaseResult;
import com.ca.rp.plugins.dto.model.impl.TestSuiteResultImpl;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

/**
 * A task plugin answering one task through the library: it reads the task's inputs, records a
 * test-suite result whose report is copied into the report home folder, and prints the result.
 */
public class TaskExample {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    public static void main(String[] args) throws Exception {
        File inputFile = new File(args[0]).getAbsoluteFile();
        ExternalTaskInputs inputs = objectMapper.readValue(inputFile, ExternalTaskInputs.class);

        TestSuiteResultImpl testSuiteResult = new TestSuiteResultImpl();
        testSuiteResult.setId(inputs.getExecutionId());
        testSuiteResult.addTestCaseResult(new TestCaseResult("login", TestCaseResult.Status.PASSED));
        testSuiteResult.addTestCaseResult(new TestCaseResult("checkout", TestCaseResult.Status.FAILED));
        testSuiteResult.addTestCaseResult(new TestCaseResult("search", TestCaseResult.Status.SKIPPED));

        // The report stands in the folder "report" beside the input file.
        String reportFolder = new File(inputFile.getParentFile(), "report").getPath();
        testSuiteResult.setReportFilename(inputs, reportFolder, "index.html", "details.txt");

        ExternalTaskResult result = ExternalTaskResult.createResponseForFinished("Tests run", "1 passed, 1 failed, 1 skipped", inputs.getExecutionContext());
        result.setOutputParameter("failedTests", "1");
        result.setTestSuiteResult(testSuiteResult);

        System.out.println(objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(result));
    }
}
