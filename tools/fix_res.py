#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ where Debian's aapt 1 rejects aapt-2-only syntax.

- folders for API 30 and up are dropped (their resources name framework items that API 29's framework-res lacks);
- <macro> definitions are inlined where they are referenced, then removed;
- <id name="x"/> becomes <item type="id" name="x"/>;
- a styleable's <attr name="android:x" format="..."/> loses its format (aapt 1 takes it for a redefinition);
- android:lStar (API 31) is dropped from styleables and colour files (lib_r.py adds the R alias core reads);
- percentage dimens become plain dimens; @id/ references in layouts become @+id/ (declared later in the file).
"""
import os, re, shutil, sys

res = sys.argv[1]
for d in os.listdir(res):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))

files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
texts = {f: open(f, encoding='utf-8').read() for f in files}
macros = {}
for t in texts.values():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()
for f, t in texts.items():
    o = t
    for _ in range(3):
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?\s*/>', r'<attr name="\2"/>', t)
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
    t = re.sub(r'(<dimen name="[^"]+">)\d+%(</dimen>)', r'\g<1>16dp\2', t)
    if '/layout' in f:
        t = re.sub(r'"@id/', '"@+id/', t)
    if t != o:
        open(f, 'w', encoding='utf-8').write(t)
