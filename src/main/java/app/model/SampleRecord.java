/*
 * Plain string fields of one sample; DeclareResultClickListener reads its status, id and
 * symptomsYn.
 */
package app.model;

public class SampleRecord {
    public String sampleId;
    public String uidNumber;
    public String citizenName;
    public String collectionDate;
    public String collectionTime;
    public String sampleStatus;
    public String symptomsYn;
    public String id;
    public String pdfUrl;
}
