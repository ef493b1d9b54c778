<?xml version="1.0" encoding="utf-8"?>
<!-- Rewrites the res/values*/*.xml files of AARs (written by AGP / aapt2) into a form that
     aapt v1 accepts. Applied by the antrun step in pom.xml after the AARs are unpacked. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="utf-8"/>

  <!-- identity: copy everything else unchanged -->
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>

  <!-- aapt2 shorthand <id name="x"/>  ->  <item type="id" name="x"/>
       ("error: Found tag id where item is expected") -->
  <xsl:template match="/resources/id">
    <item type="id"><xsl:apply-templates select="@*|node()"/></item>
  </xsl:template>

  <!-- aapt2 tolerates the same attr twice in one <declare-styleable>, aapt v1 does not
       ("error: Attribute "android:translationX" has already been defined"): keep the first -->
  <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name]" priority="2"/>

  <!-- a framework attribute referenced in a <declare-styleable> must not be re-declared with a format
       (constraintlayout: <attr format="dimension" name="android:translationX"/>;
       aapt v1: "error: Attribute "android:translationX" has already been defined") -->
  <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]">
    <attr name="{@name}"/>
  </xsl:template>

  <!-- aapt2 macros (Material 1.9+): <macro name="m">value</macro> is dropped and each "@macro/m",
       in values or in the AAR's other XML files, becomes its value, read from res/values/values.xml -->
  <xsl:template match="/resources/macro"/>
  <xsl:template match="@*[starts-with(., '@macro/')]">
    <xsl:attribute name="{name()}" namespace="{namespace-uri()}">
      <xsl:value-of select="document('../values/values.xml', /)/resources/macro[@name = substring-after(current(), '@macro/')]"/>
    </xsl:attribute>
  </xsl:template>
  <xsl:template match="text()[starts-with(normalize-space(.), '@macro/')]">
    <xsl:value-of select="document('../values/values.xml', /)/resources/macro[@name = substring-after(normalize-space(current()), '@macro/')]"/>
  </xsl:template>

  <!-- a fraction in a <dimen> (Material: m3_fab_corner_size 30%): aapt v1 takes it as an item with that format -->
  <xsl:template match="/resources/dimen[contains(., '%')]">
    <item type="dimen" format="fraction" name="{@name}"><xsl:value-of select="."/></item>
  </xsl:template>

  <!-- aapt2 collects ids before it links, aapt v1 file by file: a layout that names an id declared
       further down ("@id/x") makes it itself ("@+id/x") -->
  <xsl:template match="@*[starts-with(., '@id/')]">
    <xsl:attribute name="{name()}" namespace="{namespace-uri()}">
      <xsl:value-of select="concat('@+id/', substring-after(., '@id/'))"/>
    </xsl:attribute>
  </xsl:template>
</xsl:stylesheet>
