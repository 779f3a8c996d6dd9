/*
 * Holds a fixed catalog of string constants, one String field per group, each listing entries
 * written as three two-digit uppercase hex groups joined by hyphens and separated by newline
 * characters. The class does no parsing or matching itself; callers read a whole list through its
 * getter and must split and trim it before comparing entries. Every field starts from the literal
 * shown here and can be swapped out through its setter, which replaces the entire list for that
 * one instance. Fields are instance fields, not static, so changes made on one instance never show
 * up on another.
 */
package com.tellevan.netspeedtest.bean;

/**
 * Plain mutable holder with only the implicit no-argument constructor: each new instance runs the
 * field initializers below, so every fresh instance starts with the same literal lists, and only
 * setter calls make two instances differ.
 */
public class DeviceType {
    /**
     * Longest list in the class; its + pieces form one string, and each piece boundary needs a
     * newline on one side, as in "...28-6A-B8" + "\n28-6A-BA", or two entries would fuse into one.
     * Runs of spaces sit both before and after newlines, so a split on "\n" leaves pieces such as
     * "            04-E5-36" that need trimming to the 8-character form "04-E5-36".
     */
    private String Apple = "00-03-93\n        00-05-02\n        00-0A-27\n            00-0A-95\n            00-0D-93\n            00-10-FA\n" +
            "00-11-24\n        00-14-51\n        00-16-CB\n00-17-F2\n00-19-E3\n" +
            "00-1B-63\n            00-1C-B3\n00-1D-4F\n        00-1E-52\n        00-1E-C2\n" +
            "00-1F-5B\n00-1F-F3\n00-21-E9\n00-22-41\n        00-23-12\n        " +
            "00-23-32\n        00-23-6C\n00-23-DF\n00-24-36\n        00-25-00\n        00-25-4B\n" +
            "00-25-BC\n00-26-08\n        00-26-4A\n00-26-B0\n00-26-BB\n" +
            "00-30-65\n        00-3E-E1\n00-50-E4\n00-61-71\n        00-88-65\n" +
            "        00-A0-40\n            00-C6-10\n            00-F4-B9\n00-F7-6F\n            " +
            "04-0C-CE\n04-15-52\n        04-1E-64\n        04-26-65\n        04-48-9A\n" +
            "04-54-53\n        04-DB-56\n            04-E5-36\n            04-F1-3E\n            " +
            "04-F7-E4\n08-00-07\n        08-70-45\n        0C-30-21\n            0C-3E-9F\n            " +
            "0C-4D-E9\n0C-74-C2\n0C-77-1A\n10-1C-0C\n10-40-F3\n10-93-E9\n10-9A-DD\n10-DD-B1\n14-10-9F\n" +
            "        14-5A-05\n            14-8F-C6\n14-99-E2\n18-20-32\n        18-34-51\n" +
            "        18-9E-FC\n18-AF-61\n            18-AF-8F\n            18-E7-F4\n1C-1A-C0\n1C-AB-A7\n" +
            "1C-E6-2B\n20-7D-74\n        20-A2-E4\n20-C9-D0\n24-A0-74\n            24-A2-E1\n24-AB-81\n            24-E3-14\n            28-0B-5C\n28-37-37\n        28-6A-B8" +
            "\n28-6A-BA\n28-CF-DA\n28-CF-E9\n28-E0-2C\n28-E1-4C\n28-E7-CF\n2C-1F-23\n            2C-B4-3A" +
            "\n2C-BE-08\n            2C-F0-EE\n30-10-E4\n30-90-AB\n30-F7-C5\n34-15-9E\n        " +
            "34-51-C9\n34-A3-95\n            34-C0-59\n            34-E2-FD\n38-0F-4A\n38-48-4C\n" +
            "3C-07-54\n            3C-15-C2\n3C-AB-8E\n            3C-D0-F8\n3C-E0-72\n            40-30-04\n" +
            "            40-3C-FC\n40-6C-8F\n            40-A6-D9\n40-B3-95\n            40-D3-2D\n            44-2A-60" +
            "\n            44-4C-0C\n44-D8-84\n            44-FB-42\n            48-43-7C\n48-60-BC\n" +
            "48-74-6E\n        48-D7-05\n            4C-8D-79\n            4C-B1-99\n            50-EA-D6" +
            "\n54-26-96\n        54-72-4F\n        54-9F-13\n        54-AE-27\n            54-E4-3A" +
            "\n54-EA-A8\n58-1F-AA\n58-55-CA\n58-B0-35\n            5C-59-48\n            5C-8D-4E\n" +
            "            5C-95-AE\n5C-96-9D\n            5C-97-F3\n5C-F9-38\n            60-03-08\n            60-33-4B" +
            "\n60-69-44\n        60-92-17\n        60-C5-47\n            60-D9-C7\n60-F8-1D\n            60-FA-CD" +
            "\n60-FB-42\n            60-FE-C5\n64-20-0C\n64-76-BA\n64-A3-CB\n64-B9-E8\n64-E6-82\n            " +
            "68-09-27\n            68-5B-35\n            68-96-7B\n68-9C-70\n            68-A8-6D\n            68-AE-20" +
            "\n            68-D9-3C\n6C-3E-6D\n            6C-40-08\n            6C-70-9F\n            6C-94-F8\n" +
            "6C-C2-6B\n70-11-24\n        70-3E-AC\n70-56-81\n        70-73-CB\n70-CD-60\n            70-DE-E2\n" +
            "74-E1-B6\n74-E2-F5\n78-31-C1\n78-3A-84\n            78-6C-1C\n78-7E-61\n        78-A3-E4\n78-CA-39" +
            "\n            78-FD-94\n            7C-11-BE\n7C-6D-62\n            7C-6D-F8\n7C-C3-A1\n7C-C5-37\n" +
            "            7C-D1-C3\n7C-F0-5F\n            7C-FA-DF\n80-00-6E\n        80-49-71\n        80-92-9F\n" +
            "        80-BE-05\n            80-E6-50\n            80-EA-96\n            84-29-99\n            84-38-35" +
            "\n            84-78-8B\n84-85-06\n        84-8E-0C\n84-B1-53\n            84-FC-FE\n88-1F-A1\n" +
            "88-53-95\n        88-63-DF\n88-C6-63\n            88-CB-87\n            8C-00-6D\n" +
            "            8C-29-37\n            8C-2D-AA\n8C-58-77\n            8C-7B-9D\n            8C-7C-92\n" +
            "            8C-FA-BA\n90-27-E4\n90-72-40\n        90-84-0D\n        90-8D-6C\n90-B2-1F\n        " +
            "    90-B9-31\n            90-FD-61\n            94-94-26\n            98-03-D8\n" +
            "98-B8-E3\n98-D6-BB\n98-F0-AB\n98-FE-94\n            9C-04-EB\n9C-20-7B\n9C-F3-87\n    " +
            "A0-ED-CD\n    A4-67-06\n    A4-B1-97\n    A4-C3-61\n    A4-D1-D2\n    A8-20-66\n    " +
            "A8-5B-78\n    A8-86-DD\n    A8-88-08\n    A8-8E-24\n    A8-96-8A\n    A8-BB-CF\n    " +
            "A8-FA-D8\n    AC-3C-0B\n    AC-7F-3E\n    AC-87-A3\n    AC-CF-5C\n    AC-FD-EC\n    " +
            "B0-34-95\n    B0-65-BD\n    B0-9F-BA\n    B4-18-D1\n    B4-F0-AB\n    B8-09-8A\n    " +
            "B8-17-C2\n    B8-78-2E\n    B8-8D-12\n    B8-C7-5D\n    B8-E8-56\n    B8-F6-B1\n    " +
            "B8-FF-61\n    BC-3B-AF\n    BC-52-B7\n    BC-67-78\n    BC-92-6B\n    C0-63-94\n    " +
            "C0-84-7A\n    C0-9F-42\n    C0-F2-FB\n    C4-2C-03\n    C8-2A-14\n    C8-33-4B\n    " +
            "C8-6F-1D\n    C8-85-50\n    C8-B5-B7\n    C8-BC-C8\n    C8-E0-EB\n    C8-F6-50\n    " +
            "CC-08-E0\n    CC-78-5F\n    D0-23-DB\n    D0-4F-7E\n    D0-E1-40\n    D4-9A-20\n    " +
            "D4-F4-6F\n    D8-00-4D\n    D8-30-62\n    D8-96-95\n    D8-9E-3F\n    D8-A2-5E\n    " +
            "D8-BB-2C\n    D8-CF-9C\n    D8-D1-CB\n    DC-2B-61\n    DC-86-D8\n    DC-9B-9C\n    " +
            "E0-66-78\n    E0-B5-2D\n    E0-B9-BA\n    E0-C9-7A\n    E0-F5-C6\n    E0-F8-47\n    " +
            "E4-25-E7\n    E4-8B-7F\n    E4-98-D6\n    E4-C6-3D\n    E4-CE-8F\n    E8-04-0B\n    " +
            "E8-06-88\n    E8-80-2E\n    E8-8D-28\n    EC-35-86\n    EC-85-2F\n    F0-24-75\n    " +
            "F0-B4-79\n    F0-C1-F1\n    F0-CB-A1\n    F0-D1-A9\n    F0-DB-E2\n    F0-DB-F8\n    " +
            "F0-DC-E2\n    F0-F6-1C\n    F4-1B-A1\n    F4-37-B7\n    F4-F1-5A\n    F4-F9-51\n    " +
            "F8-1E-DF\n    F8-27-93\n    FC-25-3F";

    /**
     * Same newline-separated layout as the field above, including one piece that is just "\n", so
     * that "...5C-F9-6A" + "\n" + "60-DE-44" still ends one entry and starts the next. When adding
     * an entry at a piece boundary, keep exactly one newline there so no empty or merged entry
     * appears.
     */
    private String Huawei = "00-18-82\n        00-22-A1\n00-25-9E\n        00-46-4B\n00-66-4B" +
            "\n00-E0-FC\n04-BD-70\n            04-F9-38\n            08-19-A6\n08-63-61\n        " +
            "08-7A-4C\n08-E8-4F\n            0C-37-DC\n0C-96-BF\n10-1B-54\n            10-47-80" +
            "\n            10-51-72\n            10-C6-1F\n            14-B9-68\n            " +
            "18-C5-8A\n1C-8E-5C\n20-08-ED\n20-0B-C7\n20-F3-A3\n24-09-95\n        24-69-A5\n" +
            "24-7F-3C\n28-31-52\n        28-3C-E4\n28-6E-D 4\n        30-D1-7E\n" +
            "            34-00-A3\n" +
            "34-6B-D3\n34-CD-BE\n38-F8-89\n            3C-DF-BD\n3C-F8-08\n" +
            "            40-CB-A8\n" +
            "48-46-FB\n48-62-76\n        4C-1F-CC\n4C-8B-EF\n4C-B1-6C\n" +
            "50-9F-27\n        54-39-DF\n" +
            "54-89-98\n        58-1F-28\n        5C-7D-5E\n            5C-F9-6A" +
            "\n" +
            "60-DE-44\n            60-E7-01\n            64-3E-8C\n" +
            "68-A0-F6\n70-54-F5\n70-72-3C" +
            "\n70-7B-E8\n70-A8-E3\n74-88-2A\n" +
            "78-1D-BA\n78-6A-89\n            78-D7-52\n            78-F5-FD\n7C-60-97\n            80-71-7A" +
            "\n80-B6-86\n            80-D0-9B\n80-FB-06\n            84-DB-AC\n88-53-D4" +
            "\n88-86-03\n        88-CE-FA\n88-E3-AB\n90-17-AC\n90-4E-2B\n94-04-9C" +
            "\n9C-28-EF\n9C-C1-72\n    A4-99-47\n    AC-4E-91\n    AC-85-3D" +
            "\n    AC-E2-15\n    AC-E8-7B\n    B0-5B-67\n    B4-15-13\n    B4-30-52" +
            "\n    C0-70-09\n    C4-05-28\n    C8-D1-5E\n    CC-53-B5" +
            "\n    CC-A2-23\n    CC-CC-81\n    D0-2D-B3" +
            "\n    D0-7A-B5\n    D4-6A-A8\n    D4-6E-5C\n    D4-B1-10" +
            "\n    D8-49-0B\n    DC-D2-FC\n    E0-19-1D\n    E0-24-7F" +
            "\n    E0-97-96\n    E4-68-A3\n    E8-08-8B\n    E8-CD-2D" +
            "\n    EC-23-3D\n    EC-CB-30\n    F4-55-9C\n    F4-9F-F3" +
            "\n    F4-DC-F9\n    F8-01-13\n    F8-3D-FF\n    F8-4A-BF" +
            "\n    F8-E8-11\n    FC-48-EF";
    /**
     * Single-entry list with no newline; splitting it on "\n" yields a one-element array holding
     * the whole string, so callers need no special case.
     */
    private String meizu = "38-BC-1A";
    /**
     * Another single-entry list; like the field above it has no surrounding whitespace, so a trim
     * leaves it unchanged.
     */
    private String Smartisan = "B4-0B-44";
    /**
     * Six entries; the last two carry a four-space indent, so splitting "    C0-98-79" off the
     * list only matches an 8-character key after trimming.
     */
    private String acer = "00-00-E2\n00-01-24\n        00-60-67\n        00-A0-60\n    C0-98-79\n    DC-66-3A";
    /**
     * Entries here mix no indent, 8 spaces and 4 spaces, and several pieces end in trailing spaces
     * that belong to the start of the next entry, for example "00-13-72\n        " followed by
     * "00-14-22", which trims to "00-14-22".
     */
    private String Dell = "00-06-5B\n00-08-74\n        00-0B-DB\n00-0D-56\n        00-0F-1F\n        00-11-43\n        00-12-3F\n        00-13-72\n        " +
            "00-14-22\n        00-15-C5\n00-16-F0\n00-18-8B\n00-19-B9\n" +
            "00-1A-A0\n00-1C-23\n            00-1D-09\n            00-1E-4F\n            00-1E-C9" +
            "\n00-21-70\n        00-21-9B\n00-22-19\n        00-23-AE\n00-24-E8\n00-25-64\n        " +
            "00-26-B9\n00-B0-D0\n00-C0-4F\n            14-FE-B5\n18-03-73\n        18-A9-9B" +
            "\n18-FB-7B\n24-B6-FD\n28-C8-25\n            34-17-EB\n34-E6-D7\n44-A8-42" +
            "\n            4C-76-25\n            54-9F-35\n            5C-26-0A\n5C-F9-DD" +
            "\n74-86-7A\n74-E6-E2\n78-2B-CB\n78-45-C4\n84-2B-2B\n84-2B-BC\n84-8F-69" +
            "\n        90-B1-1C\n98-90-96\n    A4-1F-72\n    A4-BA-DB\n    B0-83-FE\n    B8-2A-72\n    " +
            "B8-AC-6F\n    B8-CA-3A\n    BC-30-5B\n    C8-1F-66\n    D0-67-E5\n    D4-AE-52\n    " +
            "D4-BE-D9\n    E0-DB-55\n    EC-F4-BB\n    F0-1F-AF\n    F0-4D-A2\n    F8-B1-56\n    " +
            "F8-BC-12\n    F8-DB-88";
    /**
     * This list alone ends with a newline after its last entry, "FC-C7-34\n". String.split("\n")
     * drops trailing empty strings, so that form still yields no empty last entry, but a tokenizer
     * that keeps empties would see one extra blank piece. One entry is split across a piece
     * boundary at a space: "00-26-5D\n " followed by "       00-26-5F" gives a piece of eight
     * spaces then "00-26-5F".
     */
    private String Samsung = "00-00-F0\n00-02-78\n        00-07-AB\n00-09-18\n        00-0D-AE\n" +
            "00-0D-E5\n00-12-47\n        00-12-FB\n" +
            "00-13-77\n        00-15-99\n        00-15-B9\n" +
            "00-16-32\n        00-16-6B\n" +
            "00-16-6C\n00-16-DB\n00-17-C9\n" +
            "00-17-D5\n00-18-AF\n00-1A-8A\n" +
            "00-1B-98\n            00-1C-43\n" +
            "            00-1D-25\n            00-1D-F6\n00-1E-7D\n        00-1E-E1\n" +
            "00-1E-E2\n00-1F-CC\n00-1F-CD\n" +
            "00-21-19\n        00-21-4C\n" +
            "00-21-D1\n00-21-D2\n00-23-39" +
            "\n        00-23-3A\n00-23-C2\n" +
            "00-23-D6\n00-23-D7\n00-24-54\n" +
            "        00-24-90\n        00-24-91\n" +
            "        00-24-E9\n00-25-38\n" +
            "        00-25-66\n        00-25-67\n        00-26-37\n        00-26-5D\n " +
            "       00-26-5F\n        00-73-E0\n00-E0-64\n            00-E3-B2\n" +
            "00-F4-6F\n            04-18-0F\n            04-1B-BA\n04-FE-31\n            " +
            "08-08-C2\n08-37-3D\n        08-3D-88\n        08-D4-2B\n08-EE-8B\n08-FC-88\n" +
            "            08-FD-0E\n            0C-14-20\n            0C-71-5D\n            " +
            "0C-89-10\n            0C-B3-19\n            0C-DF-A4\n10-1D-C0\n10-30-47\n" +
            "        10-3B-59\n            10-77-B1\n10-92-66\n        10-D5-42\n            14-49-E0" +
            "\n14-89-FD\n14-A3-64\n            14-B4-84\n            14-F4-2A\n18-1E-B0\n" +
            "18-22-7E\n        18-26-66\n        18-3A-2D\n            18-3F-47\n            " +
            "18-46-17\n            18-67-B0\n18-83-31\n        18-E2-C2\n1C-5A-3E\n            1C-62-B8" +
            "\n1C-66-AA\n1C-AF-05\n            20-13-E0\n20-64-32\n        20-6E-9C\n20-D3-90\n            " +
            "20-D5-BF\n24-C6-96\n            24-DB-ED\n24-F5-AA\n28-98-7B\n28-BA-B5\n28-CC-01\n            " +
            "2C-44-01\n            30-19-66\n            30-C7-AE\n30-CD-A7\n30-D5-87\n            30-D6-C9\n" +
            "34-23-BA\n34-31-11\n        34-AA-8B\n34-BE-00\n            34-C3-AC\n38-0A-94\n            " +
            "38-0B-40\n            38-16-D1\n38-2D-D1\n38-94-96\n        38-AA-3C\n38-EC-E4\n3C-5A-37" +
            "\n            3C-62-00\n            3C-8B-FE\n3C-A1-0D\n            40-0E-85\n            " +
            "44-4E-1A\n44-6D-6C\n44-F4-59\n            48-44-F7\n4C-3C-16\n            4C-A5-6D\n            " +
            "4C-BC-A5\n50-01-BB\n50-32-75\n        50-56-BF\n50-85-69\n        50-A4-C8\n50-B7-C3\n" +
            "50-CC-F8\n50-F5-20\n            50-FC-9F\n            54-88-0E\n            54-92-BE\n" +
            "54-9B-12\n            54-FA-3E\n            58-C3-8B\n5C-0A-5B\n5C-2E-59\n            " +
            "5C-3C-27\n            5C-A3-9D\n            5C-E8-EB\n5C-F6-DC\n60-6B-BD\n60-77-E2\n60-8F-5C\n" +
            "60-A1-0A\n60-AF-6D\n            60-D0-A9\n64-6C-B2\n64-77-91\n        64-B3-10\n            " +
            "64-B8-53\n            68-05-71\n            68-48-98\n            68-EB-AE\n" +
            "6C-2F-2C\n6C-83-36\n            6C-B7-F4\n6C-F3-73\n            70-F9-27\n            " +
            "74-45-8A\n74-5F-00\n        78-1F-DB\n78-25-AD\n78-47-1D\n        78-52-1A\n78-59-5E\n        " +
            "78-9E-D 0\n        78-A8-73\n            78-AB-BB\n78-D6-F0\n78-F7-BE\n80-18-A7\n80-57-19" +
            "\n        84-0B-2D\n        84-25-DB\n84-38-38\n        84-51-81\n        84-55-A5\n84-A4-66\n " +
            "           88-32-9B\n88-9B-39\n            8C-71-F8\n8C-77-12\n            8C-C8-CD\n90-18-7C\n" +
            "90-F1-AA\n94-01-C2\n94-35-0A\n94-51-03\n        94-63-D1\n94-D7-71\n            98-0C-82\n" +
            "            98-1D-FA\n98-52-B1\n9C-02-98\n            9C-3A-AF\n9C-65-B0\n9C-D3-5B\n9C-E6-E7\n    " +
            "A0-07-98\n    A0-0B-BA\n    A0-21-95\n    A0-75-91\n    A0-82-1F\n    A0-B4-A5\n    " +
            "A4-9A-58\n    A4-EB-D3\n    A8-06-00\n    A8-7C-01\n    A8-9F-BA\n    A8-F2-74\n    " +
            "AC-36-13\n    B0-C4-E7\n    B0-D0-9C\n    B0-DF-3A\n    B0-EC-71\n    B4-07-F9\n    " +
            "B4-3A-28\n    B4-62-93\n    B4-79-A7\n    B8-5A-73\n    B8-5E-7B\n    B8-6C-E8\n    " +
            "B8-C6-8E\n    B8-D9-CE\n    BC-14-85\n    BC-20-A4\n    BC-44-86\n    BC-47-60\n    " +
            "BC-72-B1\n    BC-79-AD\n    BC-85-1F\n    BC-8C-CD\n    BC-B1-F3\n    C0-65-99\n    " +
            "C0-BD-D1\n    C4-42-02\n    C4-50-06\n    C4-57-6E\n    C4-62-EA\n    C4-73-1E\n    " +
            "C4-88-E5\n    C8-14-79\n    C8-19-F7\n    C8-7E-75\n    C8-BA-94\n    CC-05-1B\n    " +
            "CC-07-AB\n    CC-3A-61\n    CC-F9-E8\n    CC-FE-3C\n    D0-17-6A\n    D0-22-BE\n    " +
            "D0-59-E4\n    D0-66-7B\n    D0-C1-B1\n    D0-DF-C7\n    D4-87-D8\n    D4-88-90\n    " +
            "D4-E8-B2\n    D8-31-CF\n    D8-57-EF\n    D8-90-E8\n    DC-71-44\n    E0-CB-EE\n    " +
            "E4-12-1D\n    E4-32-CB\n    E4-40-E2\n    E4-7C-F9\n    E4-92-FB\n    E4-B0-21\n    " +
            "E4-E0-C5\n    E4-F8-EF\n    E8-03-9A\n    E8-11-32\n    E8-4E-84\n    E8-E5-D6\n    " +
            "EC-E0-9B\n    F0-08-F1\n    F0-25-B7\n    F0-5A-09\n    F0-6B-CA\n    F0-72-8C\n    " +
            "F0-E7-7E\n    F4-09-D8\n    F4-7B-5E\n    F4-9F-54\n    F4-D9-FB\n    F8-84-F2\n    " +
            "F8-D0-BD\n    FC-19-10\n    FC-1F-19\n    FC-A1-3E\n    FC-C7-34\n";

    /**
     * Nineteen newline-separated entries, several with leading runs of 4, 8 or 12 spaces; trimming
     * each split piece gives the uniform 8-character form used for comparison.
     */
    private String Lenovo = "00-12-FE\n00-59-07\n        14-36-C6\n14-9F-E8\n" +
            "20-76-93\n        50-3C-C4\n" +
            "60-D9-A0\n6C-5F-1C\n70-72-0D\n" +
            "        80-CF-41\n            88-70-8C" +
            "\n98-FF-D0\n    A4-8C-DB\n    AC-38-70" +
            "\n    C8-DD-C9\n    CC-07-E4\n    D4-22-3F" +
            "\n    D8-71-57\n    EC-89-F5";
    /**
     * Single-entry list, no whitespace or newline.
     */
    private String Hasse = "00-30-5F";
    /**
     * Seven entries; its first entry, "00-02-D1", is also the only entry of the list returned by
     * getVivotek, so any lookup that walks both lists would match that value in whichever of the
     * two it checks first.
     */
    private String Vivo = "00-02-D1\n00-0A-0E\n            00-19-81\n            10-12-12\n            10-F6-81\n            60-9E-64\n" +
            "            64-B6-4A";
    /**
     * Eight entries on one literal; the third and fourth carry 8 and 12 leading spaces, so trim
     * before comparing.
     */
    private String Tcl = "00-00-DD\n00-0E-1F\n        00-1C-50\n            00-1D-FB\n4C-14-A3\n5C-36-B8\n6C-5A-B5\n7C-B2-32";
    /**
     * Two entries; splitting yields "B8-98-F7" and "    B8-B4-2E", and only after trim does the
     * second become "B8-B4-2E".
     */
    private String Gionee = "B8-98-F7\n    B8-B4-2E";
    /**
     * Entries are spread over pieces that start with runs of spaces, such as "
     * 10-BF-48"; every piece boundary here has a newline on at least one side, which keeps each
     * entry separate.
     */
    private String Asus = "00-04-0F\n        00-0C-6E\n            00-0E-A6\n" +
            "00-11-2F\n        00-11-D8\n00-13-D4\n00-15-F2\n00-17-31\n" +
            "        00-18-F3\n00-1A-83\n            00-1A-92\n            00-1B-FC\n" +
            "00-1D-60\n        00-1E-8C\n00-1F-C6\n00-22-15\n        00-23-54\n" +
            "        00-24-8C\n00-26-18\n        00-E0-18\n            08-60-6E\n" +
            "            10-BF-48\n            10-C3-7B\n14-DA-E9\n" +
            "20-CF-30\n            30-85-A9\n38-2C-4A\n40-16-7E\n        48-5B-39\n" +
            "            50-46-5D\n            54-04-A6\n54-A0-50\n            60-A4-4C" +
            "\n74-D0-2B\n78-24-AF\n90-E6-BA\n    AC-22-0B\n    AC-9E-17\n    BC-AE-C5" +
            "\n    BC-EE-7B\n    C8-60-00\n    D8-50-E6\n    E0-3F-49\n    E0-CB-4E" +
            "\n    F4-6D-04";

    /**
     * Same layout as the lists above; pieces ending in "\n        " push their indent onto the
     * first entry of the next piece, so "38-46-08\n        " + "48-28-2F" yields a piece "
     * 48-28-2F".
     */
    private String Zte = "00-09-47\n        00-13-52\n        00-15-EB\n" +
            "00-19-C6\n00-1A-E7\n00-1A-EE\n" +
            "00-1E-73\n        00-1F-07\n        00-22-93\n" +
            "        00-24-47\n        00-25-12\n        00-26-75\n        00-26-ED\n" +
            "00-30-0A\n00-90-3F\n        08-18-1A\n" +
            "0C-12-62\n            14-60-80\n            18-20-12\n            20-89-86\n" +
            "            2C-26-C5\n2C-95-7F\n            30-F3-1D\n            34-4B-50\n" +
            "            34-4D-EA\n34-DE-34\n            34-E0-CF\n38-46-08\n        " +
            "48-28-2F\n        4C-09-B4\n4C-16-F1\n4C-AC-0A\n4C-CB-F5\n54-22-F8\n68-1A-B2\n" +
            "6C-8B-2F\n            70-9F-2D\n            78-31-2B\n78-66-AE\n78-E8-B6\n" +
            "84-74-2A\n8C-E0-81\n            90-1D-27\n            98-6C-F5\n98-F5-37\n" +
            "            9C-A9-E4\n9C-D2-4B\n    A0-EC-80\n    A4-7E-39\n    A8-A6-68\n    " +
            "B0-75-D5\n    B4-98-42\n    B4-B3-62\n    C8-64-C7\n    C8-7B-5B\n    CC-1A-FA\n    " +
            "CC-7B-35\n    D0-15-4A\n    D0-5B-A8\n    D4-37-D7\n    D8-74-95\n    DC-02-8E\n    " +
            "E0-C3-F3\n    E4-77-23\n    EC-1D-7F\n    EC-8A-4C\n    F0-84-C9\n    F4-6D-E2\n    " +
            "F8-DF-A8\n    FC-C8-97";
    /**
     * Single-entry list, no newline.
     */
    private String oppo = "00-22-DE";


    /**
     * One entry is split at a piece boundary: "00-1D-28\n " followed by "       00-1D-BA" gives a
     * leading run of eight spaces before "00-1D-BA", which a trim removes.
     */
    private String sony = "00-00-95\n        00-01-4A\n00-04-1F\n        00-0A-D9\n" +
            "00-0E-07\n        00-0F-DE\n" +
            "00-12-EE\n00-13-15\n        00-13-A9\n" +
            "00-15-C1\n00-16-20\n        00-16-B8\n00-18-13\n        00-19-63\n        00-19-C5\n" +
            "00-1A-75\n            00-1A-80\n            00-1B-59\n            00-1C-A4\n00-1D-0D\n        00-1D-28\n " +
            "       00-1D-BA\n00-1E-45\n        00-1E-DC\n00-1F-A7\n00-1F-E4\n00-21-9E\n        00-22-98\n        " +
            "00-22-A6\n00-23-45\n        00-23-F1\n00-24-8D\n        00-24-BE\n00-24-EF\n00-25-E7\n00-D9-D1\n" +
            "00-EB-2D\n            08-00-46\n            18-00-2D\n            1C-7B-21\n            " +
            "20-54-76\n            24-21-AB\n28-0D-FC\n30-17-C8\n30-39-26\n        30-75-12\n        " +
            "30-A8-DB\n30-F9-ED\n3C-07-71\n            40-2B-A1\n44-74-6C\n44-D4-E0\n4C-21-D0\n54-42-49\n        " +
            "54-53-ED\n58-17-0C\n5C-B5-24\n            68-76-4F\n            6C-0E-0D\n            6C-23-B9\n70-9E-29\n" +
            "        78-84-3C\n84-00-D2\n84-8E-DF\n8C-64-22\n            90-C1-15\n            94-CE-2C\n    " +
            "A0-E4-53\n    A8-E3-EE\n    B4-52-7D\n    B4-52-7E\n    B8-F9-34\n    BC-6E-64\n    D0-51-62\n    " +
            "D8-D4-3C\n    E0-63-E5\n    F0-BF-97\n    F8-D0-AC\n    FC-0F-E6\n    FC-F1-52";
    /**
     * Newline-separated list; the last entry "F8-DB-7F" has no trailing newline, so a split gives
     * no empty final piece.
     */
    private String htc = "00-01-6B\n00-07-14\n        00-09-2D\n        00-23-76\n" +
            "        00-25-24\n        00-EE-BD\n" +
            "18-87-96\n        1C-B0-94\n            2C-8A-72\n            38-E7-D8\n50-2E-5C" +
            "\n64-A7-69\n            7C-61-93\n            84-7A-88\n            90-21-55\n" +
            "            98-0D-2E\n    A0-F4-50\n    A8-26-D9\n    B4-CE-F6\n    BC-CF-CC" +
            "\n    D4-0B-1A\n    D4-20-6D\n    D8-B3-77\n    E8-99-C4\n    F8-DB-7F";
    /**
     * Twelve entries, each on its own line once split; four carry leading spaces, so compare
     * trimmed values.
     */
    private String xiaomi = "14-F6-5A\n18-59-36\n        28-E3-1F\n" +
            "            64-09-80\n" +
            "            64-B4-73\n            68-DF-DD\n7C-1D-D9\n8C-BE-BE\n98-FA-E3\n" +
            "    AC-F7-F3\n    C4-6A-B7\n    D4-97-0B";

    /**
     * Same newline-separated form; several pieces end with a newline followed by spaces, so the
     * indent belongs to the first entry of the following piece.
     */
    private String Lg = "00-02-61\n        00-05-C9\n00-06-D0\n" +
            "00-0B-29\n        00-0C-6C\n00-10-3F\n        00-12-56\n" +
            "        00-13-A0\n00-14-80\n        00-18-E3\n00-19-A1\n" +
            "00-1C-62\n            00-1D-D7\n00-1E-75\n        00-1E-B2\n" +
            "00-1F-6B\n00-1F-E3\n00-20-21\n        00-21-FB\n00-22-A9\n" +
            "00-22-EE\n00-23-90\n        00-23-DD\n" +
            "00-23-EC\n00-24-83\n        00-24-FA\n00-25-E5\n00-25-E6\n00-26-E2\n" +
            "00-30-5A\n00-40-BC\n00-50-CE\n00-90-02\n        00-AA-70\n            " +
            "00-E0-91\n            08-00-41\n            08-00-7E\n" +
            "            0C-F0-19\n            10-68-3F\n" +
            "            10-F9-6F\n            1C-08-C1\n" +
            "20-21-A5\n2C-3F-3E\n            2C-54-CF\n30-76-6F\n        34-4D-F7\n34-FC-EF" +
            "\n3C-BD-D8\n3C-CD-93\n            3C-E6-24\n            40-B0-FA\n48-59-29" +
            "\n        4C-26-E7\n50-55-27\n        58-A2-B5\n5C-17-D3\n64-89-9A" +
            "\n64-99-5D\n        6C-D0-32\n            6C-D6-8A\n70-05-14" +
            "\n        74-A7-22\n            88-C9-D0\n8C-3A-E3\n8C-54-1D" +
            "\n            90-6D-C8\n94-44-44\n        98-93-CC\n98-D6-F7\n" +
            "    A8-16-B2\n    A8-92-2C\n    B0-61-C7\n    B0-89-91\n    B0-98-9F\n    " +
            "B4-0E-DC\n    BC-F5-AC\n    C0-41-F6\n    C4-36-6C\n    C4-43-8F\n    " +
            "C8-02-10\n    C8-08-E9\n    CC-2D-8C\n    CC-FA-00\n    E8-5B-5B\n    " +
            "E8-92-A4\n    EC-2E-4E\n    F0-1C-13\n    F8-0C-F3\n    F8-A9-D0";


    /**
     * Four entries; after a split the pieces are "00-1A-95", "            58-7E-61", "
     * AC-4A-FE" and "    C8-16-BD", all of which reduce to 8 characters when trimmed.
     */
    private String hisense = "00-1A-95\n            58-7E-61\n    AC-4A-FE\n    C8-16-BD";
    /**
     * Fourteen entries; the piece "34-F6-2D\n            " hands its twelve spaces to "68-79-ED"
     * in the next piece.
     */
    private String Sharp = "00-0C-36\n            00-0F-3A\n" +
            "00-17-5C\n00-1C-EE\n00-22-F3\n" +
            "08-00-1F\n        24-26-42\n" +
            "        28-84-FA\n34-F6-2D\n            " +
            "68-79-ED\n78-1C-5A\n9C-C7-D1\n" +
            "    A0-DD-E5\n    BC-B1-81";


    /**
     * Two entries with no surrounding whitespace.
     */
    private String veb = "00-0F-BA\n00-80-41";
    /**
     * Newline-separated list whose pieces often end in a newline plus spaces; the final entry
     * "FC-0A-81" sits alone in the last piece with no trailing newline.
     */
    private String Motorola = "00-0A-28\n            00-0E-C7\n00-20-75\n        " +
            "00-23-68\n        00-24-37\n        00-24-92\n" +
            "        00-E0-0C\n14-1A-A3\n14-30-C6\n34-BB-26" +
            "\n            40-78-6A\n40-83-DE\n48-2C-EA\n4C-CC-34\n" +
            "            5C-0E-8B\n60-BE-B5\n80-6C-1B\n84-24-8D\n" +
            "        90-68-C3\n9C-D9-17\n    A4-70-D6\n    B0-79-94\n    " +
            "B4-C7-99\n    C4-7D-CC\n    CC-C3-EA\n    E0-75-7D\n    " +
            "EC-88-92\n    F4-F1-E1\n    F8-E0-79\n    F8-F1-B6\n    " +
            "FC-0A-81";
    /**
     * Single entry; the same value is the first entry of the list above it returned by getVivo, so
     * both getters can report a match for it.
     */
    private String Vivotek = "00-02-D1";
    /**
     * Newline-separated list with indents of 4, 8 and 12 spaces; trim each split piece before any
     * equality check, since String.equals counts whitespace.
     */
    private String Fujitsu = "00-00-0E\n        00-02-DC\n00-0A-E0\n00-0B-5D\n" +
            "        00-0D-57\n        00-10-55\n        00-10-8C\n" +
            "00-17-42\n        00-19-99\n        00-23-26\n        " +
            "00-30-05\n        00-A0-77\n            00-A0-CA\n" +
            "00-E0-00\n            2C-D4-44\n            50-26-90\n" +
            "            5C-9A-D8\n74-2B-62\n            8C-73-6E\n" +
            "            90-1B-0E\n    B0-99-28\n    B0-AC-FA\n    " +
            "CC-B3-F8\n    E0-18-77\n    E4-7F-B2";

    /**
     * Single-entry list, no newline.
     */
    private String OnePlus = "C0-EE-FB";


    /**
     * Fourteen entries over four pieces; every boundary carries a newline on one side, keeping
     * entries such as "00-25-1B" and "00-50-09" apart.
     */
    private String Philips = "00-02-6C\n00-05-4E\n        00-08-C6\n" +
            "00-09-5C\n00-09-FB\n00-17-88\n        00-1E-CF\n00-25-1B\n" +
            "00-50-09\n        00-90-20\n        00-D0-DE\n08-00-6F\n" +
            "        1C-5A-6B\n7C-94-B2";

    /**
     * Two entries; the second has four leading spaces.
     */
    private String Konka = "00-1A-34\n    F8-45-AD";

    /**
     * Two entries; the second has eight leading spaces.
     */
    private String Yulong = "00-16-6D\n        18-DC-56";

    /**
     * Fifteen entries; the first piece ends with "\n        ", so "00-0E-7B" at the start of the
     * second piece arrives with eight leading spaces.
     */
    private String Toshiba = "00-00-39\n        00-06-00\n        00-08-0D\n        " +
            "00-0E-7B\n00-15-B7\n00-1C-7E\n            00-23-18\n            24-2F-FA\n" +
            "38-01-97\n        98-6D-C8\n    B8-6B-23\n    E8-9D-87\n    E8-E0-B7\n    F4-64-5D\n    FC-00-12";
    /**
     * Two entries with no whitespace around them.
     */
    private String Haier = "00-07-A8\n00-25-8D";


    /**
     * Returns the stored reference itself; String is immutable, so a caller cannot change the list
     * through it, only replace it with the setter.
     */
    public String getApple() {
        return Apple;
    }

    /**
     * Replaces the whole list for this instance only, with no check of format, whitespace or null;
     * passing null makes the matching getter return null, and any caller that splits the result
     * without a null check would then throw.
     */
    public void setApple(String apple) {
        Apple = apple;
    }

    public String getHuawei() {
        return Huawei;
    }

    public void setHuawei(String huawei) {
        Huawei = huawei;
    }

    public String getMeizu() {
        return meizu;
    }

    public void setMeizu(String meizu) {
        this.meizu = meizu;
    }

    public String getSmartisan() {
        return Smartisan;
    }

    public void setSmartisan(String smartisan) {
        Smartisan = smartisan;
    }

    public String getAcer() {
        return acer;
    }

    public void setAcer(String acer) {
        this.acer = acer;
    }

    public String getDell() {
        return Dell;
    }

    public void setDell(String dell) {
        Dell = dell;
    }

    /**
     * Returns the one list whose literal ends in a newline; callers that keep empty pieces when
     * splitting see one blank entry at the end.
     */
    public String getSamsung() {
        return Samsung;
    }

    /**
     * A replacement value need not keep the trailing newline of the initial literal; nothing in
     * this class depends on it either way.
     */
    public void setSamsung(String samsung) {
        Samsung = samsung;
    }

    public String getLenovo() {
        return Lenovo;
    }

    public void setLenovo(String lenovo) {
        Lenovo = lenovo;
    }

    public String getHasse() {
        return Hasse;
    }

    public void setHasse(String hasse) {
        Hasse = hasse;
    }

    /**
     * Returns a list that shares its first entry with getVivotek, so a caller deciding between the
     * two must choose which to test first.
     */
    public String getVivo() {
        return Vivo;
    }

    public void setVivo(String vivo) {
        Vivo = vivo;
    }

    public String getTcl() {
        return Tcl;
    }

    public void setTcl(String tcl) {
        Tcl = tcl;
    }

    public String getGionee() {
        return Gionee;
    }

    public void setGionee(String gionee) {
        Gionee = gionee;
    }

    public String getAsus() {
        return Asus;
    }

    public void setAsus(String asus) {
        Asus = asus;
    }

    public String getZte() {
        return Zte;
    }

    public void setZte(String zte) {
        Zte = zte;
    }

    public String getOppo() {
        return oppo;
    }

    public void setOppo(String oppo) {
        this.oppo = oppo;
    }

    public String getSony() {
        return sony;
    }

    public void setSony(String sony) {
        this.sony = sony;
    }

    public String getHtc() {
        return htc;
    }

    public void setHtc(String htc) {
        this.htc = htc;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public void setXiaomi(String xiaomi) {
        this.xiaomi = xiaomi;
    }

    public String getLg() {
        return Lg;
    }

    public void setLg(String lg) {
        Lg = lg;
    }

    public String getHisense() {
        return hisense;
    }

    public void setHisense(String hisense) {
        this.hisense = hisense;
    }

    public String getSharp() {
        return Sharp;
    }

    public void setSharp(String sharp) {
        Sharp = sharp;
    }

    public String getVeb() {
        return veb;
    }

    public void setVeb(String veb) {
        this.veb = veb;
    }

    public String getMotorola() {
        return Motorola;
    }

    public void setMotorola(String motorola) {
        Motorola = motorola;
    }

    /**
     * Returns a one-entry list; its value also appears as the first entry of the list from
     * getVivo.
     */
    public String getVivotek() {
        return Vivotek;
    }

    public void setVivotek(String vivotek) {
        Vivotek = vivotek;
    }

    public String getFujitsu() {
        return Fujitsu;
    }

    public void setFujitsu(String fujitsu) {
        Fujitsu = fujitsu;
    }

    public String getOnePlus() {
        return OnePlus;
    }

    public void setOnePlus(String onePlus) {
        OnePlus = onePlus;
    }

    public String getPhilips() {
        return Philips;
    }

    public void setPhilips(String philips) {
        Philips = philips;
    }

    public String getKonka() {
        return Konka;
    }

    public void setKonka(String konka) {
        Konka = konka;
    }

    public String getYulong() {
        return Yulong;
    }

    public void setYulong(String yulong) {
        Yulong = yulong;
    }

    public String getToshiba() {
        return Toshiba;
    }

    public void setToshiba(String toshiba) {
        Toshiba = toshiba;
    }

    public String getHaier() {
        return Haier;
    }

    /**
     * Like every other setter here, swaps the whole list for this instance; to add one entry, a
     * caller must build a new string from getHaier plus a newline and the new entry, keeping the
     * same 8-character uppercase hyphenated form so trimmed comparisons still match.
     */
    public void setHaier(String haier) {
        Haier = haier;
    }
}
