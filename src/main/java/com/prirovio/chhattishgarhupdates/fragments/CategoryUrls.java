/*
 * Holds the web addresses of the site's job-category pages as string constants, with each category
 * spelled four ways: http or https, with or without a trailing slash. Callers compare a requested
 * address against all four spellings using exact string equality, so a link matches whichever form
 * the page happens to use. WebFragment does this for the teaching-jobs group and uses that group's
 * https-with-slash form as its start page. The fields are static but not final, so a reassignment
 * anywhere they are visible changes every later comparison that reads them.
 */
package com.prirovio.chhattishgarhupdates.fragments;

/**
 * Declares only static fields and no methods; callers read the values directly as
 * CategoryUrls.fieldName.
 */
public class CategoryUrls {

    /**
     * The site root is listed in a different order from the category groups below. These four
     * fields, and the all-notification one, are package-private, so only classes in the fragments
     * package can read them.
     */
    static String baseSiteHttpsSlashUrl = "https://jobportal.example/";
    static String baseSiteHttpUrl = "http://jobportal.example";
    static String baseSiteHttpSlashUrl = "http://jobportal.example/";
    static String baseSiteHttpsUrl = "https://jobportal.example";

    /**
     * Only the http-with-slash spelling exists for this page, so an equals test against it fails
     * for the https form and for the form without a slash.
     */
    static String allNotificationHttpSlashUrl = "http://jobportal.example/category/all-notification/";

    /**
     * Each category group is ordered http-slash, http, https-slash, https. WebFragment tests all
     * four teaching-jobs values with equals, so each one must stay byte-for-byte the address the
     * site links to.
     */
    public static String teachingJobsHttpSlashUrl = "http://jobportal.example/category/teaching-jobs/";
    public static String teachingJobsHttpUrl = "http://jobportal.example/category/teaching-jobs";
    public static String teachingJobsHttpsSlashUrl = "https://jobportal.example/category/teaching-jobs/";
    public static String teachingJobsHttpsUrl = "https://jobportal.example/category/teaching-jobs";

    /**
     * The slashless form differs from the slash form by one trailing character only. An equals
     * test needs both values to accept either spelling.
     */
    public static String defenceJobsHttpSlashUrl = "http://jobportal.example/category/defence-jobs/";
    public static String defenceJobsHttpUrl = "http://jobportal.example/category/defence-jobs";
    public static String defenceJobsHttpsSlashUrl = "https://jobportal.example/category/defence-jobs/";
    public static String defenceJobsHttpsUrl = "https://jobportal.example/category/defence-jobs";

    public static String chhattisgarhJobsHttpSlashUrl = "http://jobportal.example/category/chhattisgarh-jobs/";
    public static String chhattisgarhJobsHttpUrl = "http://jobportal.example/category/chhattisgarh-jobs";
    public static String chhattisgarhJobsHttpsSlashUrl = "https://jobportal.example/category/chhattisgarh-jobs/";
    public static String chhattisgarhJobsHttpsUrl = "https://jobportal.example/category/chhattisgarh-jobs";

    public static String pscUpscJobsHttpSlashUrl = "http://jobportal.example/category/psc-upsc-jobs/";
    public static String pscUpscJobsHttpUrl = "http://jobportal.example/category/psc-upsc-jobs";
    public static String pscUpscJobsHttpsSlashUrl = "https://jobportal.example/category/psc-upsc-jobs/";
    public static String pscUpscJobsHttpsUrl = "https://jobportal.example/category/psc-upsc-jobs";

    public static String centralJobsHttpSlashUrl = "http://jobportal.example/category/central-jobs/";
    public static String centralJobsHttpUrl = "http://jobportal.example/category/central-jobs";
    public static String centralJobsHttpsSlashUrl = "https://jobportal.example/category/central-jobs/";
    public static String centralJobsHttpsUrl = "https://jobportal.example/category/central-jobs";


    /**
     * Path segments are lower-case and joined with hyphens. String equality is case-sensitive, so
     * a link that uses other letter case would not match any of these values.
     */
    public static String dataEntryOperatorJobsHttpSlashUrl = "http://jobportal.example/category/data-entry-operator-jobs/";
    public static String dataEntryOperatorJobsHttpUrl = "http://jobportal.example/category/data-entry-operator-jobs";
    public static String dataEntryOperatorJobsHttpsSlashUrl = "https://jobportal.example/category/data-entry-operator-jobs/";
    public static String dataEntryOperatorJobsHttpsUrl = "https://jobportal.example/category/data-entry-operator-jobs";

    public static String courtRecruitmentHttpSlashUrl = "http://jobportal.example/category/court-recruitment/";
    public static String courtRecruitmentHttpUrl = "http://jobportal.example/category/court-recruitment";
    public static String courtRecruitmentHttpsSlashUrl = "https://jobportal.example/category/court-recruitment/";
    public static String courtRecruitmentHttpsUrl = "https://jobportal.example/category/court-recruitment";



    public static String  engineeringJobsHttpSlashUrl = "http://jobportal.example/category/engineering-jobs/";
    public static String  engineeringJobsHttpUrl = "http://jobportal.example/category/engineering-jobs";
    public static String  engineeringJobsHttpsSlashUrl = "https://jobportal.example/category/engineering-jobs/";
    public static String  engineeringJobsHttpsUrl = "https://jobportal.example/category/engineering-jobs";

    public static String  healthJobsHttpSlashUrl = "http://jobportal.example/category/health-jobs/";
    public static String  healthJobsHttpUrl = "http://jobportal.example/category/health-jobs";
    public static String  healthJobsHttpsSlashUrl = "https://jobportal.example/category/health-jobs/";
    public static String  healthJobsHttpsUrl = "https://jobportal.example/category/health-jobs";

    public static String  policeJobsHttpSlashUrl = "http://jobportal.example/category/police-jobs/";
    public static String  policeJobsHttpUrl = "http://jobportal.example/category/police-jobs";
    public static String  policeJobsHttpsSlashUrl = "https://jobportal.example/category/police-jobs/";
    public static String  policeJobsHttpsUrl = "https://jobportal.example/category/police-jobs";


    public static String  sscJobsHttpSlashUrl = "http://jobportal.example/category/ssc-jobs/";
    public static String  sscJobsHttpUrl = "http://jobportal.example/category/ssc-jobs";
    public static String  sscJobsHttpsSlashUrl = "https://jobportal.example/category/ssc-jobs/";
    public static String  sscJobsHttpsUrl = "https://jobportal.example/category/ssc-jobs";

    /**
     * The accounting and bank groups are package-private, unlike the public groups around them, so
     * code outside the fragments package cannot read them.
     */
    static String  accountingJobsHttpSlashUrl = "http://jobportal.example/category/accounting-jobs/";
    static String  accountingJobsHttpUrl = "http://jobportal.example/category/accounting-jobs";
    static String  accountingJobsHttpsSlashUrl = "https://jobportal.example/category/accounting-jobs/";
    static String  accountingJobsHttpsUrl = "https://jobportal.example/category/accounting-jobs";

    static String  bankJobsHttpSlashUrl = "http://jobportal.example/category/bank-jobs/";
    static String  bankJobsHttpUrl = "http://jobportal.example/category/bank-jobs";
    static String  bankJobsHttpsSlashUrl = "https://jobportal.example/category/bank-jobs/";
    static String  bankJobsHttpsUrl = "https://jobportal.example/category/bank-jobs";

    /**
     * The railway group is public again, like the groups above accounting.
     */
    public static String  railwayJobsHttpSlashUrl = "http://jobportal.example/category/railway-jobs/";
    public static String  railwayJobsHttpUrl = "http://jobportal.example/category/railway-jobs";
    public static String  railwayJobsHttpsSlashUrl = "https://jobportal.example/category/railway-jobs/";
    public static String  railwayJobsHttpsUrl = "https://jobportal.example/category/railway-jobs";





}
